// Stand-in for Minecraft: net.minecraft.loot.entry.LootPoolEntry (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonObject;

public abstract class class_79 {
    /** LootPoolEntry$Builder: builds the entry as the game's JSON */
    public abstract static class class_80<T extends class_80<T>> {
        final JsonObject json = new JsonObject();
    }
}
