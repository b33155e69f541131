// Stand-in for Minecraft: net.minecraft.particle.ParticleEffect (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2394 {
    class_2396<?> method_10295();
}
