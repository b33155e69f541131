/*
 * Wraps the call to class_746.method_5872 inside class_312.method_1606 so the horizontal delta can
 * be clamped while the player has the CLOCKWISE disease effect.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_312;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_312.class)
public abstract class MouseMixin {

    // With the clockwise effect, horizontal turning is only allowed in the positive direction
    @WrapOperation(method = "method_1606", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_5872(DD)V"))
    private void minepathy$clockwise(class_746 player, double cursorDeltaX, double cursorDeltaY, Operation<Void> original) {
        // Math.max(0, x) keeps positive deltas and turns negative ones into zero, so -4.5 becomes
        // 0 while 3.2 passes through. The Y delta is never changed, and without the effect both
        // deltas pass through unchanged.
        original.call(player, DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.CLOCKWISE) ? Math.max(0, cursorDeltaX) : cursorDeltaX, cursorDeltaY);
    }
}
