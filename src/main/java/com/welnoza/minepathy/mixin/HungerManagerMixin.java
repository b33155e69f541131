/*
 * Replaces the constant 20 in method_7587, method_59684 and method_7588 with a per-player cap
 * taken from the MAX_FOOD_LEVEL attribute.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.core.ModEntityAttributes;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1702;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public abstract class HungerManagerMixin {

    @Shadow
    private int field_7756;

    /**
     * Stays at 20 until method_7588 first runs, so the other two methods use 20 on a fresh
     * instance.
     */
    @Unique
    private int maxFoodLevel = 20;

    @ModifyExpressionValue(method = {"method_7587", "method_59684", "method_7588"}, at = @At(value = "CONSTANT", args = "intValue=20"))
    private int minepathy$maxFoodLevel(int original) {
        return maxFoodLevel;
    }

    @Inject(method = "method_7588", at = @At("HEAD"))
    private void minepathy$update(class_3222 player, CallbackInfo ci) {
        // Refreshed at the head of each method_7588 call. The attribute is turned into an int
        // before it is used as the cap.
        this.maxFoodLevel = class_3532.method_15384(player.method_45325(ModEntityAttributes.MAX_FOOD_LEVEL));
        // Clamps only downward. For example, field_7756 at 20 with a new cap of 16 becomes 16,
        // while a rising cap leaves it unchanged.
        if(field_7756 > maxFoodLevel) field_7756 = maxFoodLevel;
    }
}
