/*
 * Hooks every return of class_922's method_62484 and passes the original int colour value through
 * unchanged. It also declares a shadow of method_4038.
 */
package com.welnoza.minepathy.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_10042;
import net.minecraft.class_583;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin {
    @Shadow
    public abstract class_583<?> method_4038();

    /**
     * RETURN matches each return instruction, so every exit of method_62484 goes through this
     * hook.
     */
    @ModifyReturnValue(method = "method_62484", at = @At(value = "RETURN"))
    protected int minepathy$getMixColor(int original, class_10042 livingEntityRenderState) {
        return original;
    }
}
