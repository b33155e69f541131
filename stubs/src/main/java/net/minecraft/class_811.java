// Stand-in for Minecraft: net.minecraft.item.ItemDisplayContext (yarn ModelTransformationMode), for the mod's build and runs.
package net.minecraft;

public enum class_811 {
    field_61988
}
