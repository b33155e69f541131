// Stand-in for Minecraft: net.minecraft.util.math.ColorHelper (yarn), for the mod's build and runs.
package net.minecraft;

public class class_9848 {
    public static int method_61320(int argb) {
        return argb >>> 24;
    }

    public static int method_61327(int argb) {
        return argb >> 16 & 0xFF;
    }

    public static int method_61329(int argb) {
        return argb >> 8 & 0xFF;
    }

    public static int method_61331(int argb) {
        return argb & 0xFF;
    }

    public static int method_61324(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    public static int method_61318(float alpha, float red, float green, float blue) {
        // Rounds each channel here, where Minecraft floors value times 255: 0.5 gives 128 in this
        // stub and 127 in Minecraft; the alpha setter below rounds the same way.
        return method_61324(Math.round(alpha * 255), Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255));
    }

    public static int method_61334(int argb) {
        return argb | 0xFF000000;
    }

    public static int method_71346(float alpha, int argb) {
        return Math.round(alpha * 255) << 24 | argb & 0xFFFFFF;
    }

    public static float method_65101(int argb) {
        return method_61327(argb) / 255.0f;
    }

    public static float method_65102(int argb) {
        return method_61329(argb) / 255.0f;
    }

    public static float method_65103(int argb) {
        return method_61331(argb) / 255.0f;
    }

    /** Per-channel linear interpolation. */
    public static int method_75605(float delta, int start, int end) {
        return method_61324(lerp(delta, method_61320(start), method_61320(end)), lerp(delta, method_61327(start), method_61327(end)),
                lerp(delta, method_61329(start), method_61329(end)), lerp(delta, method_61331(start), method_61331(end)));
    }

    private static int lerp(float delta, int start, int end) {
        return Math.round(start + delta * (end - start));
    }
}
