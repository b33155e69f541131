// Stand-in for Minecraft: net.minecraft.util.Hand (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_1268 {
    field_5808,
    field_5810
}
