// Stand-in for Minecraft: net.minecraft.recipe.input.RecipeInput (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_9695 {
    class_1799 method_59984(int slot);

    int method_59983();
}
