/*
 * Defines a crafting recipe that repairs a torn hazmat suit with string. matches accepts the input
 * only when method_59990() is 2, a torn suit and a string-tagged item are both present, and no
 * other non-empty stack appears; craft then copies the suit without its TORN component. The three
 * overrides delegate to these methods and name REPAIR_HAZMAT_SUIT as the serializer.
 */
package com.welnoza.minepathy.common.recipe;

import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.recipe.ModRecipeSerializers;

import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class RepairHazmatSuitRecipe extends class_1852 {
    public RepairHazmatSuitRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 recipeInput, class_1937 world) {
        if(recipeInput.method_59990() != 2) return false;
        boolean tornSuit = false;
        boolean string = false;
        for(class_1799 stack : recipeInput.method_59989()) {
            // The torn-suit test runs first, so a stack that passes both tests counts as the suit,
            // not as the string.
            if(ModUtil.isTornHazmatSuit(stack)) {
                tornSuit = true;
            } else if(stack.method_31573(ConventionalItemTags.STRINGS)) {
                string = true;
            } else if(!stack.method_7960()) {
                return false;
            }
        }
        // Both flags must be set, so two suits or two strings leave one of them false.
        return tornSuit && string;
    }

    public class_1799 craft(class_9694 recipeInput, class_7225.class_7874 registryWrapper) {
        for(class_1799 stack : recipeInput.method_59989()) {
            if (ModUtil.isTornHazmatSuit(stack)) {
                // A single copy of the suit with the torn component removed
                class_1799 resultStack = stack.method_46651(1);
                resultStack.method_57381(ModDataComponentTypes.TORN);
                return resultStack;
            }
        }
        // Reached only when no stack is a torn suit, for example if craft runs on input that
        // matches rejects.
        return class_1799.field_8037;
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ModRecipeSerializers.REPAIR_HAZMAT_SUIT;
    }

    @Override
    public class_1799 method_8116(class_9694 recipeInput, class_7225.class_7874 registryWrapper) {
        return craft(recipeInput, registryWrapper);
    }

    @Override
    public boolean method_8115(class_9694 recipeInput, class_1937 world) {
        return matches(recipeInput, world);
    }
}
