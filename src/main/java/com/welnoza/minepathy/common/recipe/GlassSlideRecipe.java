/*
 * Crafting rule that combines a swab holding a SAMPLE component with a field_8141 item into a
 * GLASS_SLIDE that carries the same SAMPLE. matches checks the shape of the input and craft builds
 * the result. The method_8115 and method_8116 overrides forward to those two, and method_8119
 * links the rule to ModRecipeSerializers.GLASS_SLIDE.
 */
package com.welnoza.minepathy.common.recipe;

import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.recipe.ModRecipeSerializers;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9694;

public class GlassSlideRecipe extends class_1852 {
    public GlassSlideRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 world) {
        // Fixing method_59990 at 2 lets the loop below test only for the presence of each kind
        // rather than count them.
        if(input.method_59990() != 2) {
            return false;
        }

        boolean hasSwab = false;
        boolean hasGlassPane = false;
        // A swab without SAMPLE falls through to the last branch and, since method_7960 is false
        // for it, rejects the whole input. With the count fixed at 2, two sample swabs leave
        // hasGlassPane false and two panes leave hasSwab false, so only one of each passes.
        for(class_1799 stack : input.method_59989()) {
            if(stack.method_31574(ModItems.SWAB) && stack.method_57826(ModDataComponentTypes.SAMPLE)) {
                hasSwab = true;

            } else if(stack.method_31574(class_1802.field_8141)) {
                hasGlassPane = true;
            } else if(!stack.method_7960()) {
                return false;
            }
        }

        return hasSwab && hasGlassPane;
    }

    public class_1799 craft(class_9694 input, class_7225.class_7874 registries) {
        // Returns on the first swab with SAMPLE. The pane is not checked again because matches has
        // already required it, and the field_8037 stack covers an input with no such swab.
        for(class_1799 stack : input.method_59989()) {
            if(stack.method_31574(ModItems.SWAB) && stack.method_57826(ModDataComponentTypes.SAMPLE)) {
                class_1799 resultStack = new class_1799(ModItems.GLASS_SLIDE);
                // Only the SAMPLE value is copied onto the fresh GLASS_SLIDE stack, so other
                // components on the swab are not carried over.
                resultStack.method_57379(ModDataComponentTypes.SAMPLE, stack.method_58694(ModDataComponentTypes.SAMPLE));
                return resultStack;
            }
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ModRecipeSerializers.GLASS_SLIDE;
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
