/*
 * When method_5432 finishes on class_10256 and the user is a class_3222, the user's
 * DiseasesComponent and this entity's ChestBoatFoodVectorComponent are passed through exchange,
 * and the diseases are then pruned with pruneFoodborne. Users of any other type are skipped.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ChestBoatFoodVectorComponent;

import net.minecraft.class_10256;
import net.minecraft.class_11565;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_10256.class)
public abstract class AbstractChestBoatEntityMixin extends EntityMixin {
    @Inject(method = "method_5432", at = @At("TAIL"))
    private void minepathy$onClose(class_11565 user, CallbackInfo ci) {
        if(user instanceof class_3222 player) {
            DiseasesComponent diseases = DiseasesComponent.get(player);
            ChestBoatFoodVectorComponent.get((class_10256)(Object)this).exchange(diseases);
            // Pruning runs after exchange, so it also sees anything the exchange has just added.
            diseases.pruneFoodborne();
        }
    }
}
