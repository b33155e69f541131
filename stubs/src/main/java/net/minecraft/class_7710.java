// Stand-in for Minecraft: net.minecraft.recipe.book.CraftingRecipeCategory (yarn), for the mod's build and runs.
package net.minecraft;

public enum class_7710 {
    field_40251
}
