// Stand-in for Minecraft: net.minecraft.loot.LootPool (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_55 {
    public static class_56 method_347() {
        return new class_56();
    }

    /** LootPool$Builder: builds the pool as the game's JSON */
    public static class class_56 implements class_192<class_56> {
        final JsonObject json = new JsonObject();

        class_56() {
            json.addProperty("bonus_rolls", 0.0F);
        }

        public class_56 method_352(class_5658 rolls) {
            json.add("rolls", rolls.toJson());
            return this;
        }

        public class_56 method_351(class_79.class_80<?> entry) {
            class_52.add(json, "entries", entry.json);
            return this;
        }

        @Override
        public class_56 conditionally(JsonObject condition) {
            class_52.add(json, "conditions", condition);
            return this;
        }
    }
}
