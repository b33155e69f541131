/*
 * Wraps the whole of method_14262 in class_3225. After the original runs, a successful result
 * spreads contact vectors to the targeted block through the chunk's ContactVectorsComponent.
 * Stacks carrying DISINFECTING_RADIUS are excluded.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.vector.ContactVectorsComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3225.class)
public abstract class ServerPlayerInteractionManagerMixin {

    @WrapMethod(method = "method_14262")
    private class_1269 minepathy$spreadContactVector(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult, Operation<class_1269> original) {
        // The original runs first and its class_1269 is returned unchanged, so this only adds a
        // side effect.
        class_1269 actionResult = original.call(player, world, stack, hand, hitResult);
        // Only a result for which method_23665 is true counts as an interaction.
        if(actionResult.method_23665() && !stack.method_57826(ModDataComponentTypes.DISINFECTING_RADIUS)) {
            class_2338 pos = hitResult.method_17777();
            // The component lives on the chunk returned by method_22350 for pos, and onInteraction
            // gets the player and the exact block position.
            class_2791 chunk = world.method_22350(pos);
            ContactVectorsComponent.get(chunk).onInteraction(player, pos);
        }
        return actionResult;
    }

}
