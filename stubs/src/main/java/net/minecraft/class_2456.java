// Stand-in for Minecraft: net.minecraft.data.recipe.ComplexRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.function.Function;

public class class_2456 {
    public static class_2456 method_10476(Function<class_7710, ? extends class_1860<?>> recipeFactory) {
        return new class_2456();
    }

    public void method_10475(class_8790 exporter, class_5321<class_1860<?>> key) {
    }
}
