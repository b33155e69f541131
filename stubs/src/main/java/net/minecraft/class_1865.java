// Stand-in for Minecraft: net.minecraft.recipe.RecipeSerializer (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T extends class_1860<?>> {
    /** codec: how a recipe JSON's fields become the recipe */
    MapCodec<T> method_53736();
}
