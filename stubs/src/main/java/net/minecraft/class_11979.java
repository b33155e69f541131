// Stand-in for Minecraft: net.minecraft.particle.EffectParticleEffect (yarn), for the mod's build and runs.
package net.minecraft;

public record class_11979(class_2396<class_11979> type, int color, float power) implements class_2394 {
    public static class_11979 method_74419(class_2396<class_11979> type, int color, float power) {
        return new class_11979(type, color, power);
    }

    @Override
    public class_2396<class_11979> method_10295() {
        return type;
    }
}
