// Stand-in for Minecraft: net.minecraft.recipe.input.RecipeInput (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_9695 {
    int method_59983();
}
