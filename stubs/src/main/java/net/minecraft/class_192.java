// Stand-in for Minecraft: net.minecraft.loot.condition.LootConditionConsumingBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_192<T extends class_192<T>> {
}
