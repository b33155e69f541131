// Stand-in for Minecraft: net.minecraft.client.sound.PositionedSoundInstance (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1109 extends class_1102 {
    public class_1109(class_3414 sound, class_3419 category, float volume, float pitch) {
        super(sound, category, class_1113.method_43221());
        this.field_5442 = volume;
        this.field_5441 = pitch;
    }

    public static class_1109 method_4758(class_3414 sound, float pitch) {
        return new class_1109(sound, class_3419.field_15250, 0.25F, pitch);
    }
}
