// Stand-in for Minecraft: net.minecraft.util.Arm (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_1306 {
    field_6182,
    field_6183;

}
