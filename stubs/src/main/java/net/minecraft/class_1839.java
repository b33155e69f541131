// Stand-in for Minecraft: net.minecraft.item.consume.UseAction (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_1839 {
    field_8952,
    field_8950,
    field_8946,
    field_39058
}
