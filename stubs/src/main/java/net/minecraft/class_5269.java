// Stand-in for Minecraft: net.minecraft.world.MutableWorldProperties (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5269 {
    long method_188();
}
