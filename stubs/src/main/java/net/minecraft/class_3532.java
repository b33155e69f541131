// Stand-in for Minecraft: net.minecraft.util.math.MathHelper (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.UUID;

public class class_3532 {
    public static final float field_29844 = (float) Math.PI;

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float method_15355(float value) {
        return (float) Math.sqrt(value);
    }

    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }

    public static int method_15384(double value) {
        return (int) Math.ceil(value);
    }

    public static int method_15386(float value) {
        return (int) Math.ceil(value);
    }

    /**
     * Returns Math.sin exactly, whereas vanilla reads a lookup table, so the last digits can
     * differ.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    /**
     * Returns Math.cos exactly, whereas vanilla reads the same sine table.
     */
    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static UUID method_15378(class_5819 random) {
        long most = random.method_43055() & -61441L | 16384L;
        long least = random.method_43055() & 4611686018427387903L | Long.MIN_VALUE;
        return new UUID(most, least);
    }

    public static UUID method_15394() {
        return method_15378(class_5819.method_43047());
    }

    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped >= 180.0f) wrapped -= 360.0f;
        if (wrapped < -180.0f) wrapped += 360.0f;
        return wrapped;
    }

    public static float method_17821(float delta, float start, float end) {
        return start + delta * method_15393(end - start);
    }

    public static float method_22450(float value) {
        return value - (float) Math.floor(value);
    }

    public static float method_27285(float value) {
        return value * value;
    }

    public static double method_33722(double value, double oldStart, double oldEnd, double newStart, double newEnd) {
        return method_16436((value - oldStart) / (oldEnd - oldStart), newStart, newEnd);
    }

    public static float method_37959(float value, float oldStart, float oldEnd, float newStart, float newEnd) {
        return method_16439((value - oldStart) / (oldEnd - oldStart), newStart, newEnd);
    }

    public static int method_38788(int a, int b) {
        return -Math.floorDiv(-a, b);
    }

    /** Unnamed in the mappings (new in 1.21.11); the stand-in cubes the value. */
    public static float method_75067(float value) {
        return value * value * value;
    }
}
