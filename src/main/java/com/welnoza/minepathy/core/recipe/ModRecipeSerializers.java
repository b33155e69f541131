/*
 * Registers one serializer per recipe class with Mod.REGISTRY, each made by handing the recipe's
 * constructor reference to class_1852.class_1866. All three therefore share the same serializer
 * type and differ only by constructor and id.
 */
package com.welnoza.minepathy.core.recipe;

import com.welnoza.minepathy.common.recipe.EmptySolutionRecipe;
import com.welnoza.minepathy.common.recipe.GlassSlideRecipe;
import com.welnoza.minepathy.common.recipe.RepairHazmatSuitRecipe;
import com.welnoza.minepathy.core.Mod;

import net.minecraft.class_1852;
import net.minecraft.class_1865;

public interface ModRecipeSerializers {
    class_1865<GlassSlideRecipe> GLASS_SLIDE = Mod.REGISTRY
            .recipeSerializer("glass_slide", new class_1852.class_1866<>(GlassSlideRecipe::new));
    class_1865<EmptySolutionRecipe> EMPTY_SOLUTION = Mod.REGISTRY
            .recipeSerializer("empty_solution", new class_1852.class_1866<>(EmptySolutionRecipe::new));
    class_1865<RepairHazmatSuitRecipe> REPAIR_HAZMAT_SUIT = Mod.REGISTRY
            .recipeSerializer("repair_hazmat_suit", new class_1852.class_1866<>(RepairHazmatSuitRecipe::new));

    /**
     * Calling this initializes the interface and so runs the three registrations.
     */
    static void init(){}
}
