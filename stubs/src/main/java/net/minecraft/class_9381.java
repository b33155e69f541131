// Stand-in for Minecraft: net.minecraft.particle.EntityEffectParticleEffect (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/** A particle effect tinted with an ARGB color. */
public class class_9381 implements class_2394 {
    private final class_2396<class_9381> type;
    private final int color;

    private class_9381(class_2396<class_9381> type, int color) {
        this.type = type;
        this.color = color;
    }

    public static class_9381 method_58256(class_2396<class_9381> type, int color) {
        return new class_9381(type, color);
    }

    public static MapCodec<class_9381> method_58254(class_2396<class_9381> type) {
        return class_5699.field_54067.xmap(color -> new class_9381(type, color), effect -> effect.color).fieldOf("color");
    }

    public static class_9139<? super class_9129, class_9381> method_58261(class_2396<class_9381> type) {
        return class_9135.field_49675.method_56432(color -> new class_9381(type, color), effect -> effect.color);
    }

    @Override
    public class_2396<class_9381> method_10295() {
        return type;
    }

    public float method_58259() {
        return class_9848.method_65101(color);
    }

    public float method_58263() {
        return class_9848.method_65102(color);
    }

    public float method_58264() {
        return class_9848.method_65103(color);
    }

}
