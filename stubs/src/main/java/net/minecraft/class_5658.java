// Stand-in for Minecraft: net.minecraft.loot.provider.number.LootNumberProvider (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5658 {
}
