// Stand-in for Minecraft: net.minecraft.client.particle.Particle (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected boolean field_3862 = true;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }
}
