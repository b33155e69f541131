// Stand-in for Minecraft: net.minecraft.loot.provider.number.LootNumberProvider (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;

public interface class_5658 {
    /** Stand-in helper: the provider as the game's JSON. */
    JsonElement toJson();
}
