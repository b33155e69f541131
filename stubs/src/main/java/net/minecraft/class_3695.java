// Stand-in for Minecraft: net.minecraft.util.profiler.Profiler (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_3695 {
    void method_15396(String location);

    void method_15407();

}
