/*
 * When method_7595 finishes on a class_1703 for a class_3222, settles food-vector data between the
 * player's DiseasesComponent and the container or minecart that ServerPlayerEntityMixin recorded
 * when the screen opened. Each recorded target gets exchange followed by pruneFoodborne. Both
 * references are then set to null, so a later close cannot exchange with a stale target.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ContainerFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MinecartFoodVectorComponent;
import com.welnoza.minepathy.common.util.ModServerPlayerEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1693;
import net.minecraft.class_1703;
import net.minecraft.class_2624;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1703.class)
public abstract class ScreenHandlerMixin {

    @Inject(method = "method_7595", at = @At("TAIL"))
    private void minepathy$onClose(class_1657 player, CallbackInfo ci) {
        // Only class_3222 players carry the viewed container and minecart fields, so other players
        // skip all of this.
        if(player instanceof class_3222 serverPlayerEntity) {
            class_2624 container = ((ModServerPlayerEntity)serverPlayerEntity).minepathy$getViewedContainer();
            // This is null when the opened screen came from a factory that was not a class_2624.
            // The field is reset to null afterwards either way.
            if (container != null) {
                DiseasesComponent diseases = DiseasesComponent.get(serverPlayerEntity);
                // exchange runs before pruneFoodborne, so the prune works on the player's
                // foodborne entries as they stand after the exchange.
                ContainerFoodVectorComponent.get(container).exchange(diseases);
                diseases.pruneFoodborne();
            }
            ((ModServerPlayerEntity)serverPlayerEntity).minepathy$setViewedContainer(null);

            // The minecart is handled independently of the container, with its own exchange and
            // prune.
            class_1693 minecart = ((ModServerPlayerEntity)serverPlayerEntity).minepathy$getViewedMinecart();
            if(minecart != null) {
                DiseasesComponent diseases = DiseasesComponent.get(serverPlayerEntity);
                MinecartFoodVectorComponent.get(minecart).exchange(diseases);
                diseases.pruneFoodborne();
            }
            ((ModServerPlayerEntity)serverPlayerEntity).minepathy$setViewedMinecart(null);
        }

    }

}
