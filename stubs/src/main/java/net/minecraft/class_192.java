// Stand-in for Minecraft: net.minecraft.loot.condition.LootConditionConsumingBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_192<T extends class_192<T>> {
    /** Stand-in helper for conditionally: adds the condition, given as the game's JSON. */
    T conditionally(JsonObject condition);
}
