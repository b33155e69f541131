/*
 * Adds a hazmat-suit rule on top of the equip check in method_64018, where comp_3174 is the slot
 * this component equips into.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.ModUtil;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_10192;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_10192.class)
public abstract class EquippableComponentMixin {

    @Shadow @Final private class_1304 comp_3174;

    @ModifyExpressionValue(method = "method_64018", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_56991(Lnet/minecraft/class_1304;)Z"))
    private boolean minepathy$canEquipHazmat(boolean original, class_1799 stack, class_1657 player) {
        // A check that has already failed is never overturned; this hook can only forbid.
        if(!original) return false;
        // For slot field_6174, a hazmat suit is allowed only when field_6169, field_6172 and
        // field_6166 are all empty. Any other stack there is allowed.
        if(comp_3174 == class_1304.field_6174) return !ModUtil.isHazmatSuit(stack) || player.method_6118(class_1304.field_6169).method_7960() && player.method_6118(class_1304.field_6172).method_7960() && player.method_6118(class_1304.field_6166).method_7960();
        // For every other slot, equipping is refused while field_6174 holds a hazmat suit,
        // whatever the stack being equipped.
        return !ModUtil.isHazmatSuit(player.method_6118(class_1304.field_6174));
    }
}
