/*
 * Right after method_24650 on class_1429 passes the new child to class_3218.method_30771, this
 * mixin looks for players that meet four conditions and damages each one with the TOKOPHOBIA
 * damage type.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public abstract class AnimalEntityMixin extends class_1296 {
    protected AnimalEntityMixin(class_1299<? extends class_1296> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_24650", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3218;method_30771(Lnet/minecraft/class_1297;)V", shift = At.Shift.AFTER))
    private void minepathy$tokophobia(class_3218 world, class_1429 other, CallbackInfo ci, @Local class_1296 child) {
        // Three heights of this entity, from method_23320, method_23323(0.5) and method_23318, are
        // passed as checkedYs to the child's check below.
        double[] checkedYs = { this.method_23320(), this.method_23323(0.5), this.method_23318() };
        // The filter is short-circuited: method_36608 comes first, then a distance of at most 128
        // from the child, then the TOKOPHOBIA effect, so the component lookup and the method_64619
        // test run only for players who pass the earlier checks.
        List<class_3222> players = world.method_18766(player -> player.method_36608() && player.method_5739(child) <= 128 && DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.TOKOPHOBIA) && child.method_64619(player, 0.5, false, true, checkedYs));
        for(class_3222 player : players) {
            // The amount is Integer.MAX_VALUE, the largest int, and each selected player is
            // damaged separately.
            player.method_64397(world, player.method_48923().method_48795(ModDamageTypes.TOKOPHOBIA), Integer.MAX_VALUE);
        }
    }
}
