// Stand-in for Minecraft: net.minecraft.recipe.RecipeSerializer (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    class_1865<class_1869> field_9035 = register("crafting_shaped", () -> class_1869.CODEC);
    class_1865<class_1867> field_9031 = register("crafting_shapeless", () -> class_1867.CODEC);
    class_1865<class_3861> field_9042 = register("smelting", () -> class_3861.CODEC);

    /** codec: how a recipe JSON's fields become the recipe */
    MapCodec<T> method_53736();

    private static <T extends class_1860<?>> class_1865<T> register(String id, class_1865<T> serializer) {
        return class_2378.method_10226(class_7923.field_41189, id, serializer);
    }
}
