// Stand-in for Minecraft: net.minecraft.world.rule.GameRuleCategory (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_5198 {
    field_24094,
    field_24095,
    field_24096,
    field_24100
}
