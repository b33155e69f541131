/*
 * Overrides the close hook from MountScreenHandlerMixin. When a class_3222 closes the screen of a
 * class_1496 mount, the mount's food vector exchanges with the player's diseases and the player's
 * foodborne record is then pruned.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.HorseFoodVectorComponent;

import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1724;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1724.class)
public abstract class HorseScreenHandlerMixin extends MountScreenHandlerMixin {

    @Override
    protected void minepathy$onCloseMount(class_1657 player, CallbackInfo ci) {
        // field_64486 comes from the parent mixin. Non-server players and mounts of other types
        // skip the whole step.
        if(this.field_64486 instanceof class_1496 entity && player instanceof class_3222 serverPlayerEntity) {
            DiseasesComponent diseases = DiseasesComponent.get(serverPlayerEntity);
            HorseFoodVectorComponent.get(entity).exchange(diseases);
            // Pruning comes after the exchange so that it acts on the updated record.
            diseases.pruneFoodborne();
        }
    }
}
