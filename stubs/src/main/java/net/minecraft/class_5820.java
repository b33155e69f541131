// Stand-in for Minecraft: net.minecraft.util.math.random.CheckedRandom (yarn), for the mod's build and runs.
package net.minecraft;

/** A seeded random (java.util.Random's generator). */
public class class_5820 implements class_5819 {
    /**
     * Minecraft's version throws when two threads advance the seed at once, while java.util.Random
     * tolerates this without error.
     */
    private final java.util.Random random;

    public class_5820(long seed) {
        this.random = new java.util.Random(seed);
    }

    @Override
    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    @Override
    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    @Override
    public long method_43055() {
        return random.nextLong();
    }

    @Override
    public boolean method_43056() {
        return random.nextBoolean();
    }

    @Override
    public float method_43057() {
        return random.nextFloat();
    }

    @Override
    public double method_43058() {
        return random.nextDouble();
    }
}
