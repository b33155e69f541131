/*
 * Registers serializers for the hazmat-suit repair and glass-slide recipes through Mod.REGISTRY,
 * each built from its recipe's category constructor.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.recipe.GlassSlideRecipe;
import com.welnoza.minepathy.common.recipe.RepairHazmatSuitRecipe;

import net.minecraft.class_1852;
import net.minecraft.class_1865;

public interface ModRecipeSerializers {

    class_1865<RepairHazmatSuitRecipe> REPAIR_HAZMAT_SUIT = Mod.REGISTRY.recipeSerializer("repair_hazmat_suit", new class_1852.class_1866<>(RepairHazmatSuitRecipe::new));
    class_1865<GlassSlideRecipe> GLASS_SLIDE = Mod.REGISTRY.recipeSerializer("glass_slide", new class_1852.class_1866<>(GlassSlideRecipe::new));

    /**
     * Has no body; calling it initializes the interface, so the two registrations above run.
     */
    static void init() {}
}
