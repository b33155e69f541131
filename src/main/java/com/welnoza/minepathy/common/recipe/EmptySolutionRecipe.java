/*
 * Crafting rule that takes a single stack carrying the SOLUTION component and returns a copy
 * passed through ModUtil.makeStackable. The framework calls method_8115 and method_8116, which
 * forward to matches and craft. method_8119 ties the rule to ModRecipeSerializers.EMPTY_SOLUTION.
 */
package com.welnoza.minepathy.common.recipe;

import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.recipe.ModRecipeSerializers;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class EmptySolutionRecipe extends class_1852 {
    public EmptySolutionRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Requires method_59983 to report exactly 1. An input where it reports 2, for example, fails
     * even if every stack carries SOLUTION.
     */
    public boolean matches(class_9694 input, class_1937 world) {
        return input.method_59983() == 1 && input.method_59989().getFirst().method_57826(ModDataComponentTypes.SOLUTION);
    }

    /**
     * Only the count is rechecked here; the SOLUTION component is assumed present because matches
     * has already accepted this input. Any other count yields the field_8037 stack.
     */
    public class_1799 craft(class_9694 input, class_7225.class_7874 registries) {
        if(input.method_59983() == 1)
            return ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, input.method_59989().getFirst().method_46651(1));

        return class_1799.field_8037;
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ModRecipeSerializers.EMPTY_SOLUTION;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return craft(input, registries);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        return matches(input, world);
    }
}
