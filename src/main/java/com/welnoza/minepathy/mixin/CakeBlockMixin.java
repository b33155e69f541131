/*
 * At the head of the static method_9719 of class_2272, a player whose DiseasesComponent has
 * GERMOPHOBIA gets class_1269.field_5811 as the result. In that case the original body never runs;
 * every other player goes through it unchanged.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2272;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2272.class)
public abstract class CakeBlockMixin {
    /**
     * cancellable = true is required; without it, setReturnValue on this callback would throw
     * instead of ending the method early.
     */
    @Inject(method = "method_9719", at = @At("HEAD"), cancellable = true)
    private static void minepathy$germophobia(class_1936 world, class_2338 pos, class_2680 state, class_1657 player, CallbackInfoReturnable<class_1269> cir) {
        if(DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.GERMOPHOBIA)) {
            cir.setReturnValue(class_1269.field_5811);
        }
    }
}
