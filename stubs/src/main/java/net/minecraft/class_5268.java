// Stand-in for Minecraft: net.minecraft.world.level.ServerWorldProperties (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5268 extends class_5269 {
    void method_29034(long time);
}
