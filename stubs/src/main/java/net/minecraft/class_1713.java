// Stand-in for Minecraft: net.minecraft.screen.slot.SlotActionType (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_1713 {
    field_7790
}
