// Stand-in for Minecraft: net.minecraft.loot.provider.number.ConstantLootNumberProvider (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public record class_44(float value) implements class_5658 {
    public static class_44 method_32448(float value) {
        return new class_44(value);
    }

    /** A constant is written as the bare number. */
    @Override
    public JsonElement toJson() {
        return new JsonPrimitive(value);
    }
}
