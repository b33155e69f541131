// Stand-in for Minecraft: net.minecraft.client.particle.Particle (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_703 {
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected boolean field_3862 = true;

    protected class_703(class_638 world, double x, double y, double z) {
    }
}
