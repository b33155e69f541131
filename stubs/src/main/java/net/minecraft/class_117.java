// Stand-in for Minecraft: net.minecraft.loot.function.LootFunction (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_117 {
    /** LootFunction$Builder */
    interface class_118 {
    }
}
