// Stand-in for Minecraft: net.minecraft.loot.LootTable (yarn), for the mod's build and runs.
// A table is the game's JSON: the data generator's builders write it, the server reads it and rolls it.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import org.jetbrains.annotations.Nullable;

public class class_52 {
    /** EMPTY */
    public static final class_52 field_948 = new class_52(new JsonObject());
    private final JsonObject json;

    /** Stand-in helper: a table as read from data/<ns>/loot_table/<path>.json. */
    public class_52(JsonObject json) {
        this.json = json;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    /**
     * Stand-in helper for generateLoot: rolls each pool whose conditions hold (its rolls, each picking one
     * entry by weight), runs the entry's functions on the stack and hands it to {@code drop}. The block state
     * and block entity are the context's (a block being broken), null for an entity's drops.
     */
    public void generate(class_5819 random, @Nullable class_2680 state, @Nullable class_2586 blockEntity, Consumer<class_1799> drop) {
        for (JsonElement poolElement : list(json, "pools")) {
            JsonObject pool = poolElement.getAsJsonObject();
            if (!list(pool, "conditions").asList().stream().allMatch(condition -> holds(condition.getAsJsonObject()))) continue;
            List<JsonObject> entries = list(pool, "entries").asList().stream().map(JsonElement::getAsJsonObject).toList();
            int totalWeight = entries.stream().mapToInt(class_52::weight).sum();
            for (int roll = Math.round(pool.get("rolls").getAsFloat()); roll > 0 && totalWeight > 0; roll--) {
                JsonObject entry = pick(entries, random.method_43048(totalWeight));
                if (entry.get("type").getAsString().equals("minecraft:empty")) continue;
                class_1799 stack = new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654(entry.get("name").getAsString())));
                for (JsonElement function : list(entry, "functions")) apply(function.getAsJsonObject(), stack, state, blockEntity);
                drop.accept(stack);
            }
        }
    }

    /** The entry whose share of the total weight holds {@code pick}. */
    private static JsonObject pick(List<JsonObject> entries, int pick) {
        for (JsonObject entry : entries) {
            pick -= weight(entry);
            if (pick < 0) return entry;
        }
        throw new IllegalArgumentException("pick past the total weight");
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    /** The conditions the mod's tables name; no explosion rolls a table in the stand-in, so every drop survives one. */
    private static boolean holds(JsonObject condition) {
        return switch (condition.get("condition").getAsString()) {
            case "minecraft:survives_explosion" -> true;
            default -> throw new IllegalStateException("Loot condition not in the stand-in: " + condition);
        };
    }

    /** The functions the mod's tables name; copy_components copies from the block entity, the only source they use. */
    @SuppressWarnings("unchecked")
    private static void apply(JsonObject function, class_1799 stack, @Nullable class_2680 state, @Nullable class_2586 blockEntity) {
        switch (function.get("function").getAsString()) {
            case "minecraft:copy_components" -> {
                if (blockEntity == null) return;
                class_9323 components = blockEntity.method_57590();
                for (JsonElement id : list(function, "include")) {
                    class_9331<Object> type = (class_9331<Object>) class_7923.field_49658.method_63535(class_2960.method_60654(id.getAsString()));
                    Object value = components.method_58694(type);
                    if (value != null) stack.method_57379(type, value);
                }
            }
            case "minecraft:copy_state" -> {
                if (state == null) return;
                class_9275 copied = stack.method_58695(class_9334.field_49623, class_9275.field_49284);
                for (JsonElement name : list(function, "properties"))
                    for (class_2769<?> property : state.method_28501())
                        if (property.method_11899().equals(name.getAsString())) copied = with(copied, property, state);
                stack.method_57379(class_9334.field_49623, copied);
            }
            default -> throw new IllegalStateException("Loot function not in the stand-in: " + function);
        }
    }

    private static <T extends Comparable<T>> class_9275 with(class_9275 component, class_2769<T> property, class_2680 state) {
        return component.method_57420(property, state.method_11654(property));
    }

    /** Stand-in helper: the array under {@code key}, empty when missing. */
    static JsonArray list(JsonObject json, String key) {
        JsonArray array = json.getAsJsonArray(key);
        return array == null ? new JsonArray() : array;
    }

    /** Stand-in helper: adds the element to the array under {@code key}, which a builder adds with its first element. */
    static void add(JsonObject json, String key, JsonElement element) {
        if (!json.has(key)) json.add(key, new JsonArray());
        json.getAsJsonArray(key).add(element);
    }

    /** LootTable$Builder: builds the table as the game's JSON */
    public static class class_53 {
        private final JsonArray pools = new JsonArray();

        public class_53 method_336(class_55.class_56 pool) {
            pools.add(pool.json);
            return this;
        }

        /** Stand-in helper: writes the table to data/<ns>/loot_table/<path>.json under {@code root}, with its context type. */
        public CompletableFuture<?> write(class_7403 writer, Path root, class_176 type, class_5321<class_52> key) {
            class_2960 id = key.method_29177();
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:" + type.name());
            json.add("pools", pools);
            json.addProperty("random_sequence", id.toString());
            return class_2405.method_10320(writer, json, root.resolve("data/" + id.method_12836() + "/loot_table/" + id.method_12832() + ".json"));
        }
    }
}
