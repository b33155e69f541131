// Stand-in for Minecraft: net.minecraft.recipe.CraftingRecipe (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_3955 extends class_1860<class_9694> {
    @Override
    class_1865<? extends class_3955> method_8119();

    /** getCategory */
    class_7710 method_45441();

    /** getRecipeRemainders: what each input position leaves in the grid; by default its item's recipe remainder, which no stand-in item has */
    default class_2371<class_1799> method_8111(class_9694 input) {
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }
}
