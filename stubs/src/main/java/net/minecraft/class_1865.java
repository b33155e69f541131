// Stand-in for Minecraft: net.minecraft.recipe.RecipeSerializer (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1865<T extends class_1860<?>> {
}
