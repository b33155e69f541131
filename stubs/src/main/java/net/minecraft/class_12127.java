// Stand-in for Minecraft: net.minecraft.component.type.UseEffectsComponent (yarn), for the mod's build and runs.
package net.minecraft;

public record class_12127(boolean canSprint, boolean interactVibrations, float speedMultiplier) {
}
