// Stand-in for Minecraft: net.minecraft.client.particle.BillboardParticle (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867;

    protected class_3940(class_638 world, double x, double y, double z, class_1058 sprite) {
        super(world, x, y, z);
        this.field_17867 = 0.1F * (field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
    }

    protected abstract class_11941 method_74255();

    /**
     * The colour is ignored, whereas vanilla stores all three channels.
     */
    public void method_74305(float red, float green, float blue) {
    }

    /** BillboardParticle$RenderType */
    public record class_11941(String name) {
        public static final class_11941 field_62640 = new class_11941("particle_atlas_opaque");
    }
}
