/*
 * Hooks two methods of class_11586 so that a swap of stacks with a class_11597 entity also makes
 * the player's DiseasesComponent and that entity's ShelfFoodVectorComponent trade state. Both
 * hooks end in one shared helper, which runs the exchange and then calls pruneFoodborne on the
 * player's diseases.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ShelfFoodVectorComponent;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_11586;
import net.minecraft.class_11597;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_11586.class)
public abstract class ShelfBlockMixin {
    /**
     * TAIL injects before the method's final return only, so an earlier return out of method_72614
     * skips the exchange.
     */
    @Inject(method = "method_72614", at = @At("TAIL"))
    private static void minepathy$swapSingleStack(class_1799 stack, class_1657 player, class_11597 entity, int hitSlot, class_1661 playerInventory, CallbackInfoReturnable<Boolean> cir) {
        minepathy$exchange(player, entity);
    }

    @Inject(method = "method_72615", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11597;method_72665(Lnet/minecraft/class_6880$class_6883;)V"))
    private void minepathy$swapAllStacks(class_1937 world, class_2338 pos, class_1661 playerInventory, CallbackInfoReturnable<Boolean> cir, @Local class_11597 entity) {
        minepathy$exchange(playerInventory.field_7546, entity);
    }

    @Unique
    private static void minepathy$exchange(class_1657 player, class_11597 entity) {
        // Pruning comes after the exchange, so it acts on the diseases as the exchange left them.
        DiseasesComponent diseases = DiseasesComponent.get(player);
        ShelfFoodVectorComponent.get(entity).exchange(diseases);
        diseases.pruneFoodborne();
    }
}
