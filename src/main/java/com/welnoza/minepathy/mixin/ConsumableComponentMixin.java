/*
 * Hooks two methods of class_10124. In method_62847 it adds tummyache damage and foodborne
 * contraction at the class_2010.method_8821 call, adds a chorus-taste effect just before
 * comp_3089.forEach, and skips method_57008 for pipettes that hold SOLUTION. In method_62844 it
 * replaces the method_7332 result under GERMOPHOBIA, and two RETURN modifiers AND further
 * conditions into the final result, so those two can only turn true into false.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.welnoza.minepathy.core.tag.ModItemTags;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.class_10124;
import net.minecraft.class_10131;
import net.minecraft.class_10134;
import net.minecraft.class_10138;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_10124.class)
public abstract class ConsumableComponentMixin {
    /**
     * One shared instance of class_10138, built with 16, is reused for every chorus-taste
     * application.
     */
    @Unique
    private static final class_10138 CHORUS_TASTE_EFFECT = new class_10138(16);
    /**
     * The shadowed effect list is searched for an existing class_10138 before the shared effect is
     * applied.
     */
    @Shadow @Final private List<class_10134> comp_3089;

    /**
     * The player is the local captured at the method_8821 call. A player with TUMMYACHE takes 1
     * point of TUMMYACHE damage.
     */
    @Inject(method = "method_62847", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2010;method_8821(Lnet/minecraft/class_3222;Lnet/minecraft/class_1799;)V"))
    private void minepathy$tummyache(class_1937 world, class_1309 user, class_1799 stack, CallbackInfoReturnable<class_1799> cir, @Local class_3222 player) {
        if(DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.TUMMYACHE)) {
            player.method_64397(player.method_51469(), player.method_48923().method_48795(ModDamageTypes.TUMMYACHE), 1);
        }
    }

    /**
     * This runs before the list's forEach. It applies only to class_3222 users with CHORUS_TASTE,
     * and it is skipped when comp_3089 already holds any class_10138, so consumables that already
     * carry such an effect do not trigger it twice.
     */
    @Inject(method = "method_62847", at = @At(value = "INVOKE", target = "Ljava/util/List;forEach(Ljava/util/function/Consumer;)V"))
    private void minepathy$chorusTaste(class_1937 world, class_1309 user, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        if(user instanceof class_3222 player) {
            if(DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.CHORUS_TASTE)) {
                if(this.comp_3089.stream().noneMatch(effect -> effect instanceof class_10138)) {
                    CHORUS_TASTE_EFFECT.method_62866(world, stack, player);
                }
            }
        }
    }

    /**
     * This shares its injection point with the tummyache hook and has no condition: every player
     * reaching it contracts foodborne diseases based on the item from stack.method_7909.
     */
    @Inject(method = "method_62847", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2010;method_8821(Lnet/minecraft/class_3222;Lnet/minecraft/class_1799;)V"))
    private void minepathy$contractFoodborne(class_1937 world, class_1309 user, class_1799 stack, CallbackInfoReturnable<class_1799> cir, @Local class_3222 player) {
        DiseasesComponent.get(player).contractFoodborne(stack.method_7909());
    }

    /**
     * A false original is passed through. A true original under GERMOPHOBIA stays true only if the
     * stack has a class_9334.field_53965 remainder whose item is class_1802.field_8469 or
     * class_1802.field_8428; with no remainder (null) the result becomes false.
     */
    @ModifyExpressionValue(method = "method_62844", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_7332(Z)Z"))
    private boolean minepathy$germophobia(boolean original, @Local(argsOnly = true) class_1799 stack, @Local class_1657 player) {
        if(original && DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.GERMOPHOBIA)) {
            class_10131 useRemainder = stack.method_58694(class_9334.field_53965);
            return useRemainder != null && (useRemainder.comp_3093().method_31574(class_1802.field_8469) || useRemainder.comp_3093().method_31574(class_1802.field_8428));
        }
        return original;
    }

    /**
     * The stack parameter is unused; only the item in the user's class_1304.field_6174 slot is
     * tested with isHazmatSuit.
     */
    @ModifyReturnValue(method = "method_62844", at = @At("RETURN"))
    private boolean minepathy$cannotEatWithHazmat(boolean original, class_1309 user, class_1799 stack) {
        return original && !ModUtil.isHazmatSuit(user.method_6118(class_1304.field_6174));
    }

    /**
     * Items outside the PIPETTES tag keep the original result. A pipette must carry SOLUTION, so
     * an empty pipette always returns false.
     */
    @ModifyReturnValue(method = "method_62844", at = @At("RETURN"))
    private boolean minepathy$cannotConsumeEmptyPipette(boolean original, class_1309 user, class_1799 stack) {
        return original && (!stack.method_31573(ModItemTags.PIPETTES) || stack.method_57826(ModDataComponentTypes.SOLUTION));
    }

    /**
     * Returning false skips the wrapped method_57008(amount, entity) call. For a pipette holding
     * SOLUTION, ModUtil.makeStackable is applied to the stack instead of that call. Every other
     * stack goes through the call as normal.
     */
    @WrapWithCondition(method = "method_62847", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_57008(ILnet/minecraft/class_1309;)V"))
    private boolean minepathy$savePipette(class_1799 stack, int amount, class_1309 entity) {
        if(stack.method_31573(ModItemTags.PIPETTES) && stack.method_57826(ModDataComponentTypes.SOLUTION)) {
            ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack);
            return false;
        }
        return true;
    }
}
