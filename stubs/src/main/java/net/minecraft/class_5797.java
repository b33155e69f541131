// Stand-in for Minecraft: net.minecraft.data.recipe.CraftingRecipeJsonBuilder (yarn), for the mod's build and runs.
// Recipe unlock criteria are taken and left out: nothing reads them in the stand-in.
package net.minecraft;

public interface class_5797 {
    /** getOutputItem */
    class_1792 method_36441();

    /** offerTo(exporter, recipeKey) */
    void method_17972(class_8790 exporter, class_5321<class_1860<?>> recipeKey);

    /** offerTo: under the output item's id */
    default void method_10431(class_8790 exporter) {
        this.method_17972(exporter, class_5321.method_29179(class_7924.field_52178, class_7923.field_41178.method_10221(this.method_36441())));
    }

    /** toCraftingCategory: the crafting book tab of the stand-in's recipe categories (tools are equipment) */
    static class_7710 method_55309(class_7800 category) {
        return category == class_7800.field_40638 ? class_7710.field_40250 : class_7710.field_40251;
    }
}
