// Stand-in for Minecraft: net.minecraft.block.piston.PistonBehavior (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_3619 {
    field_15971
}
