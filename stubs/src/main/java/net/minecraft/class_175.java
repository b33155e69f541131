// Stand-in for Minecraft: net.minecraft.advancement.AdvancementCriterion (yarn), for the mod's build and runs.
// Recipe unlock conditions are named only; advancements are not rebuilt.
package net.minecraft;

public record class_175(String description) {
}
