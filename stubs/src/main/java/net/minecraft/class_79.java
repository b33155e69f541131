// Stand-in for Minecraft: net.minecraft.loot.entry.LootPoolEntry (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_79 {
    /** LootPoolEntry$Builder */
    public abstract static class class_80<T extends class_80<T>> {
    }
}
