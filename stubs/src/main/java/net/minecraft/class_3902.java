// Stand-in for Minecraft: net.minecraft.util.Unit (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_3902 {
    field_17274
}
