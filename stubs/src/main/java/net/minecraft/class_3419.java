// Stand-in for Minecraft: net.minecraft.sound.SoundCategory (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_3419 {
    field_15250,
    field_15245,
    field_15251,
    field_15254,
    field_15248
}
