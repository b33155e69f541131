// Stand-in for Minecraft: net.minecraft.data.recipe.CraftingRecipeJsonBuilder (yarn), for the mod's build and runs.
// Recipe builders are plain: the stand-in data generator writes no recipes.
package net.minecraft;

public interface class_5797 {
    default void method_10431(class_8790 exporter) {
    }
}
