// Stand-in for Minecraft: net.minecraft.loot.function.CopyComponentsLootFunction (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Builds the loot function as a JSON object through toJson, unlike Minecraft, whose builder makes
 * a loot function object.
 */
public class class_9317 implements class_117 {
    public static class_9318 method_74903(class_169<? extends class_2586> source) {
        return new class_9318(source);
    }

    /** CopyComponentsLootFunction$Builder */
    public static class class_9318 implements class_117.class_118 {
        private final JsonObject json = new JsonObject();

        class_9318(class_169<? extends class_2586> source) {
            json.addProperty("function", "minecraft:copy_components");
            json.addProperty("source", source.id().method_12832());
        }

        public class_9318 method_58730(class_9331<?> type) {
            class_52.add(json, "include", new JsonPrimitive(class_7923.field_49658.method_10221(type).toString()));
            return this;
        }

        @Override
        public JsonObject toJson() {
            return json;
        }
    }
}
