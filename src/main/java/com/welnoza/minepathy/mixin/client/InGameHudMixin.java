/*
 * Changes two things on class_329's HUD. The constant 10 in method_58477 becomes half the player's
 * MAX_FOOD_LEVEL attribute, passed through method_15384. method_1736 is cancelled at its head
 * whenever ThermometerHud.INSTANCE reports that it is rendering.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.client.hud.ThermometerHud;
import com.welnoza.minepathy.core.ModEntityAttributes;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin {
    /**
     * intValue=10 matches every int constant 10 in method_58477. The attribute is halved before
     * method_15384, so 20 gives 10.0 and 15 gives 7.5.
     */
    @ModifyExpressionValue(method = "method_58477", at = @At(value = "CONSTANT", args = "intValue=10"))
    private int minepathy$maxFoodLevel(int original, class_332 drawContext, class_1657 player, int top, int right) {
        return class_3532.method_15384(player.method_45325(ModEntityAttributes.MAX_FOOD_LEVEL) / 2D);
    }

    /**
     * HEAD with cancel skips the whole of method_1736, not just part of it.
     */
    @Inject(method="method_1736", at=@At("HEAD"), cancellable=true)
    private void minepathy$thermometerCrosshairOverride(CallbackInfo ci) {
        if(ThermometerHud.INSTANCE.isRendering()) ci.cancel();
    }
}
