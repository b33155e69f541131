// Stand-in for Minecraft: net.minecraft.util.math.random.Random (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5819 {
    /**
     * Minecraft returns a LocalRandom here, not one backed by java.util.Random.
     */
    static class_5819 method_43047() {
        return new class_5820(System.nanoTime() ^ Thread.currentThread().threadId() * 0x9E3779B97F4A7C15L);
    }

    static class_5819 method_43049(long seed) {
        return new class_5820(seed);
    }

    /** setSeed */
    void method_43052(long seed);

    int method_43048(int bound);

    long method_43055();

    boolean method_43056();

    float method_43057();

    double method_43058();

    default int method_39332(int min, int max) {
        return method_43048(max - min + 1) + min;
    }
}
