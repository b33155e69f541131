// Stand-in for Minecraft: net.minecraft.world.LocalDifficulty (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1266 {
}
