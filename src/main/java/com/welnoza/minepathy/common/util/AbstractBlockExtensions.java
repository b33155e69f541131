/*
 * Declares optional hooks that a block and its state can expose. One is an outline shape that may
 * be null and defaults to null. The other is a list of HUD tooltip lines that defaults to empty.
 * The nested state interface has both methods, minus the state argument.
 */
package com.welnoza.minepathy.common.util;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;

import org.jspecify.annotations.Nullable;

public interface AbstractBlockExtensions {
    /**
     * Callers must check for null, since the default supplies no shape.
     */
    default @Nullable class_265 minepathy$getClientOutlineShape(class_2680 state, class_1922 world, class_3965 hitResult, class_3726 context) {
        return null;
    }

    default List<class_2561> minepathy$getHudTooltip(class_1657 player, class_2680 state, class_3965 hitResult) {
        return List.of();
    }

    interface AbstractBlockStateExtensions {
        @Nullable class_265 minepathy$getClientOutlineShape(class_1922 world, class_3965 hitResult, class_3726 context);
        List<class_2561> minepathy$getHudTooltip(class_1657 player, class_3965 hitResult);
    }
}
