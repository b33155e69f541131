/*
 * Shadows field_64486 of class_12343 and declares a protected TAIL hook on method_7595 whose body
 * is empty, so closing this handler adds no behaviour here.
 */
package com.welnoza.minepathy.mixin;

import net.minecraft.class_12343;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_12343.class)
public abstract class MountScreenHandlerMixin extends ScreenHandlerMixin {

    /**
     * Shadowed so mixin code can read the target's field_64486. It is final in the target and must
     * not be reassigned.
     */
    @Shadow @Final protected class_1309 field_64486;

    @Inject(method = "method_7595", at = @At("TAIL"))
    protected void minepathy$onCloseMount(class_1657 player, CallbackInfo ci) {
    }
}
