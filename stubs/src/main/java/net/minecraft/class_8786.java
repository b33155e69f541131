// Stand-in for Minecraft: net.minecraft.recipe.RecipeEntry (yarn), for the mod's build and runs.
package net.minecraft;

public record class_8786<T extends class_1860<?>>(class_5321<class_1860<?>> comp_1932, T comp_1933) {
}
