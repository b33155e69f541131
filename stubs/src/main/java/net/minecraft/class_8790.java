// Stand-in for Minecraft: net.minecraft.data.recipe.RecipeExporter (yarn), for the mod's build and runs.
package net.minecraft;

/** Where the recipe builders put each recipe (no advancement: nothing reads recipe unlocks here). */
public interface class_8790 {
    /** accept */
    void method_53819(class_5321<class_1860<?>> key, class_1860<?> recipe);
}
