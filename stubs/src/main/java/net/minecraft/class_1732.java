// Stand-in for Minecraft: net.minecraft.recipe.RecipeUnlocker (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1732 {
    default boolean method_7665(class_3222 player, class_8786<?> recipe) {
        return true;
    }
}
