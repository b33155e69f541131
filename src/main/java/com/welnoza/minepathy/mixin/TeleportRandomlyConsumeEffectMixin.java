/*
 * Raises warp fatigue for a class_3222 user of class_10138's method_62866 at the point where that
 * method calls method_32888 on the world; any other class_1309 user is left alone.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.disease.effect.WarpFatigueDiseaseEffect;

import net.minecraft.class_10138;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_10138.class)
public abstract class TeleportRandomlyConsumeEffectMixin {
    /**
     * The hook sits on the invoke, so it runs only on paths that reach method_32888; a return
     * before that call adds no fatigue.
     */
    @Inject(method = "method_62866", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_32888(Lnet/minecraft/class_6880;Lnet/minecraft/class_243;Lnet/minecraft/class_5712$class_7397;)V"))
    private void minepathy$increaseWarpFatigue(class_1937 world, class_1799 stack, class_1309 user, CallbackInfoReturnable<Boolean> cir) {
        if(user instanceof class_3222 player)
            WarpFatigueDiseaseEffect.increase(player);
    }
}
