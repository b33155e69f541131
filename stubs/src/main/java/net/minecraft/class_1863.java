// Stand-in for Minecraft: net.minecraft.recipe.ServerRecipeManager (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

/** The recipes the server reads at start: every data/<ns>/recipe/<path>.json, through the serializer its type names. */
public class class_1863 {
    private final List<class_8786<?>> recipes = new ArrayList<>();

    public class_1863(class_7225.class_7874 registries) {
        class_6903<JsonElement> ops = class_6903.method_46632(JsonOps.INSTANCE, registries);
        class_156.readDataJson("recipe", json -> json).forEach((id, json) -> this.recipes.add(new class_8786<>(class_5321.method_29179(class_7924.field_52178, id),
                class_1860.field_47319.parse(ops, json).getOrThrow(error -> new IllegalStateException("Recipe " + id + ": " + error)))));
    }

    /** getFirstMatch: the first crafting recipe (the class_3955 ones, of the game's crafting recipe type) that matches the grid */
    @SuppressWarnings("unchecked")
    public Optional<class_8786<class_3955>> method_8132(class_9694 input, class_1937 world) {
        return this.recipes.stream().filter(entry -> entry.comp_1933() instanceof class_3955 recipe && recipe.method_8115(input, world))
                .map(entry -> (class_8786<class_3955>) entry).findFirst();
    }

    /** values */
    public Collection<class_8786<?>> method_8126() {
        return this.recipes;
    }
}
