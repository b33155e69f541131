// Stand-in for Minecraft: net.minecraft.advancement.AdvancementCriterion (yarn), for the mod's build and runs.
// Recipe unlock conditions are not rebuilt.
package net.minecraft;

public final class class_175 {
}
