// Stand-in for Minecraft: net.minecraft.util.profiler.Profilers (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_10209 {
    public static class_3695 method_64146() {
        return class_3694.field_16280;
    }
}
