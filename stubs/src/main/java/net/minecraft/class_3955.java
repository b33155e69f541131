// Stand-in for Minecraft: net.minecraft.recipe.CraftingRecipe (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
    @Override
    class_1865<? extends class_3955> method_8119();
}
