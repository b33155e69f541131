/*
 * Changes the boolean from class_1731.method_7665 inside the static method_17399 of class_1714, so
 * that players with UNSKILLED pass only when the crafting grid holds few enough non-empty stacks.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1714;
import net.minecraft.class_1731;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3917;
import net.minecraft.class_3955;
import net.minecraft.class_8566;
import net.minecraft.class_8786;
import net.minecraft.class_9884;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1714.class)
public abstract class CraftingScreenHandlerMixin extends class_9884 {
    protected CraftingScreenHandlerMixin(class_3917<?> type, int syncId, int width, int height) {
        super(type, syncId, width, height);
    }

    /**
     * A false original stays false, and players without UNSKILLED keep true. Example: with
     * UNSKILLED, 5 non-empty stacks and player.field_7520 of 3 give false; field_7520 of 5 gives
     * true.
     */
    @ModifyExpressionValue(method = "method_17399", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1731;method_7665(Lnet/minecraft/class_3222;Lnet/minecraft/class_8786;)Z"))
    private static boolean minepathy$unskilled(boolean original, class_1703 handler, class_3218 world, class_1657 player, class_8566 inventory, class_1731 resultInventory, @Nullable class_8786<class_3955> recipe) {
        if(!original) return false;
        if(!DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.UNSKILLED)) return true;
        // The count is of non-empty slots, not items: a stack of 64 counts once, and an empty grid
        // counts 0.
        int ingredientCount = 0;
        for(class_1799 stack : inventory) {
            if(!stack.method_7960()) {
                ingredientCount++;
            }
        }
        return ingredientCount <= player.field_7520;
    }
}
