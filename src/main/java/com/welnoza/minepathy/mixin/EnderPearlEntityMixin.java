/*
 * Wraps the call in method_7488 that damages a class_3222 player, so that a warp-fatigue increase
 * can be tried first.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.disease.effect.WarpFatigueDiseaseEffect;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1282;
import net.minecraft.class_1684;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1684.class)
public abstract class EnderPearlEntityMixin {

    @WrapOperation(method = "method_7488", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3222;method_64397(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;F)Z"))
    private boolean minepathy$increaseWarpFatigue(class_3222 player, class_3218 world, class_1282 source, float amount, Operation<Boolean> original) {
        // This is a short-circuit OR. When WarpFatigueDiseaseEffect.increase returns true, the
        // hook returns true without making the original call. Only a false result lets the
        // original damage go ahead with the same world, source and amount.
        return WarpFatigueDiseaseEffect.increase(player) || original.call(player, world, source, amount);
    }
}
