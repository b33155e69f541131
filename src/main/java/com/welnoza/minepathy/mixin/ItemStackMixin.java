/*
 * Multiplies the base damage passed into method_61651 by five when the player has the KLUDGY
 * effect.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    @WrapMethod(method = "method_61651")
    private int minepathy$kludgy(int baseDamage, class_3218 world, class_3222 player, Operation<Integer> original) {
        // player may be null, and then the effect is not checked and baseDamage passes unchanged.
        // For example, base 2 becomes 10 with KLUDGY.
        return original.call(player != null && DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.KLUDGY) ? baseDamage * 5 : baseDamage, world, player);
    }
}
