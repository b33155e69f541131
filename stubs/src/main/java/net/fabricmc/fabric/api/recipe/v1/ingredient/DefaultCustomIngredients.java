// Stand-in for Fabric API: net.fabricmc.fabric.api.recipe.v1.ingredient.DefaultCustomIngredients, written for this project.
package net.fabricmc.fabric.api.recipe.v1.ingredient;

import java.util.function.UnaryOperator;

import net.minecraft.class_1856;
import net.minecraft.class_9326;

public final class DefaultCustomIngredients {
    /** The base ingredient's stacks that carry the component changes the operation builds. */
    public static class_1856 components(class_1856 base, UnaryOperator<class_9326.class_9327> operation) {
        return class_1856.withComponents(base, operation.apply(class_9326.method_57848()).method_57852());
    }
}
