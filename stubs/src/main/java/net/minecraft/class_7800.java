// Stand-in for Minecraft: net.minecraft.recipe.book.RecipeCategory (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_7800 {
    field_40635,
    field_40638,
    field_40642
}
