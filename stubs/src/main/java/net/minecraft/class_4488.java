// Stand-in for Minecraft: net.minecraft.loot.function.CopyStateLootFunction (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class class_4488 implements class_117 {
    public static class_4489 method_21892(class_2248 block) {
        return new class_4489(block);
    }

    /** CopyStateLootFunction$Builder */
    public static class class_4489 implements class_117.class_118 {
        private final JsonObject json = new JsonObject();

        class_4489(class_2248 block) {
            // The builder writes the loot function's JSON form directly; Minecraft's builder
            // builds a function object that a codec later serializes.
            json.addProperty("function", "minecraft:copy_state");
            json.addProperty("block", class_7923.field_41175.method_10221(block).toString());
        }

        public class_4489 method_21898(class_2769<?> property) {
            class_52.add(json, "properties", new JsonPrimitive(property.method_11899()));
            return this;
        }

        @Override
        public JsonObject toJson() {
            return json;
        }
    }
}
