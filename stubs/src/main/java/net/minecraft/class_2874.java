// Stand-in for Minecraft: net.minecraft.world.dimension.DimensionType (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_2874 {
}
