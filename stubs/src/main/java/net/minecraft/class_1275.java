// Stand-in for Minecraft: net.minecraft.util.Nameable (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1275 {
    class_2561 method_5477();
}
