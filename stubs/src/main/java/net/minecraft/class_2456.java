// Stand-in for Minecraft: net.minecraft.data.recipe.ComplexRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.function.Function;

public class class_2456 {
    private final Function<class_7710, ? extends class_1860<?>> recipeFactory;

    private class_2456(Function<class_7710, ? extends class_1860<?>> recipeFactory) {
        this.recipeFactory = recipeFactory;
    }

    public static class_2456 method_10476(Function<class_7710, ? extends class_1860<?>> recipeFactory) {
        return new class_2456(recipeFactory);
    }

    /** offerTo: the recipe made in the misc category */
    public void method_10475(class_8790 exporter, class_5321<class_1860<?>> key) {
        exporter.method_53819(key, this.recipeFactory.apply(class_7710.field_40251));
    }
}
