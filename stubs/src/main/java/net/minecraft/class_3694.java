// Stand-in for Minecraft: net.minecraft.util.profiler.DummyProfiler (yarn), for the mod's build and runs.
package net.minecraft;

public class class_3694 implements class_3695 {
    public static final class_3694 field_16280 = new class_3694();

    @Override
    public void method_15396(String location) {
    }

    @Override
    public void method_15407() {
    }
}
