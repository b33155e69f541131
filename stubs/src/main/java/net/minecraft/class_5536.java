// Stand-in for Minecraft: net.minecraft.util.ClickType (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_5536 {
    field_27013,
    field_27014
}
