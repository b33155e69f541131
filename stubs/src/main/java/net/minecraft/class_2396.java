// Stand-in for Minecraft: net.minecraft.particle.ParticleType (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
    protected class_2396(boolean alwaysShow) {
    }
}
