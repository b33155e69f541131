// Stand-in for Fabric API: net.fabricmc.fabric.api.recipe.v1.ingredient.DefaultCustomIngredients, written for this project.
package net.fabricmc.fabric.api.recipe.v1.ingredient;

import java.util.function.UnaryOperator;

import net.minecraft.class_1856;
import net.minecraft.class_9326;

public final class DefaultCustomIngredients {
    /**
     * Only the datagen uses this, and the stand-in's recipe generation writes nothing, so the base
     * ingredient stands for the component-matching one (the hazmat repair itself is matched by the
     * mod's RepairHazmatSuitRecipe).
     */
    public static class_1856 components(class_1856 base, UnaryOperator<class_9326.class_9327> operation) {
        return base;
    }
}
