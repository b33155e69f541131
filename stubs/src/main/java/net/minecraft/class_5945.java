// Stand-in for Minecraft: net.minecraft.particle.ParticleUtil (yarn), for the mod's build and runs.
package net.minecraft;

/** Particles are not rebuilt: spawning does nothing. */
public class class_5945 {
    public static void method_34682(class_1937 world, class_2338 pos, class_2394 effect, class_6017 count) {
    }
}
