// Stand-in for Minecraft: net.minecraft.client.sound.AbstractSoundInstance (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_1102 implements class_1113 {
    protected float field_5442 = 1.0F;
    protected float field_5441 = 1.0F;
    protected double field_5439;
    protected double field_5450;
    protected double field_5449;
    protected boolean field_5446;
    protected int field_5451;

    protected class_1102(class_3414 sound, class_3419 category, class_5819 random) {
    }
}
