// Stand-in for Minecraft: net.minecraft.client.render.BlockRenderLayer (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_11515 {
    field_60926
}
