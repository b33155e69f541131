// Stand-in for Minecraft: net.minecraft.data.recipe.RecipeExporter (yarn), for the mod's build and runs.
package net.minecraft;

public class class_8790 {
}
