// Stand-in for Minecraft: net.minecraft.data.recipe.CraftingRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5797 {
    class_1792 method_36441();

    void method_17972(class_8790 exporter, class_5321<class_1860<?>> key);

    /** Exports under the output item's id. */
    default void method_10431(class_8790 exporter) {
        method_17972(exporter, class_5321.method_29179(class_7924.field_52178, class_7923.field_41178.method_10221(method_36441())));
    }
}
