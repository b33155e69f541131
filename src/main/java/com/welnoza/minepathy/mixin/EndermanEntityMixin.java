/*
 * Wraps the view-cone check that a class_1560 makes against an entity in method_7026, so that a
 * game rule or a disease effect can change its outcome.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.ModGameRules;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1309;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1560.class)
public abstract class EndermanEntityMixin {

    @WrapOperation(method = "method_7026", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1560;method_64619(Lnet/minecraft/class_1309;DZZ[D)Z"))
    private boolean minepathy$ogling(class_1560 enderman, class_1309 entity, double coneSize, boolean adjustForDistance, boolean visualShape, double[] checkedYs, Operation<Boolean> original) {
        // In a class_3218 world with AGGRESSIVE_ENDERMEN on, the check passes at once and the
        // original is never called. In any other world the rule is not read.
        if(enderman.method_73183() instanceof class_3218 serverWorld && serverWorld.method_64395().method_76185(ModGameRules.AGGRESSIVE_ENDERMEN)) return true;
        // With OGLING, the original runs with a cone size of 0.5 and distance adjustment off, in
        // place of the passed coneSize and adjustForDistance. visualShape and checkedYs always
        // pass through as given.
        return DiseasesComponent.get((class_1657)entity).hasEffect(ModDiseaseEffects.OGLING) ? original.call(enderman, entity, 0.5d, false, visualShape, checkedYs) : original.call(enderman, entity, coneSize, adjustForDistance, visualShape, checkedYs);
    }
}
