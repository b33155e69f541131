// Stand-in for Minecraft: net.minecraft.loot.function.LootFunction (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_117 {
    /** LootFunction$Builder */
    interface class_118 {
        /** Stand-in helper: the function as the game's JSON. */
        JsonObject toJson();
    }
}
