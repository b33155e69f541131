// Stand-in for Minecraft: net.minecraft.world.gen.GeneratorOptions (yarn), for the mod's build and runs.
package net.minecraft;

public class class_5285 {
    private final long seed;

    public class_5285(long seed) {
        this.seed = seed;
    }

    public long method_28028() {
        return this.seed;
    }
}
