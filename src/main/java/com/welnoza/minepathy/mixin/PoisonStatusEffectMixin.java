/*
 * Changes the health check inside class_8635.method_5572. For a class_3222 with the
 * POISONOUS_POISON disease effect, the comparison entity.getHealth() > 1.0 counts as true even
 * when it was false. Other entities, and players without the effect, keep the original result.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Definitions;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8635;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = class_8635.class)
public abstract class PoisonStatusEffectMixin {

    @ModifyExpressionValue(method = "method_5572", at = @At(value = "MIXINEXTRAS:EXPRESSION"))
    @Definitions({
            // argsOnly binds entity to the class_1309 parameter of method_5572 rather than to any
            // local of that type.
            @Definition(id = "entity", local = @Local(type = class_1309.class, argsOnly = true)),
            @Definition(id = "getHealth", method = "Lnet/minecraft/class_1309;method_6032()F")
    })
    @Expression("entity.getHealth() > 1.0")
    private boolean minepathy$poisonousPoison(boolean original, class_3218 world, class_1309 entity, int amplifier) {
        // Only a false comparison is overridden, so the effect can only widen the passing case.
        // For example, at health 0.5 the check is normally false, but a player with
        // POISONOUS_POISON gets true.
        if(!original && entity instanceof class_3222 player) {
            return DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.POISONOUS_POISON);
        }
        return original;
    }
}
