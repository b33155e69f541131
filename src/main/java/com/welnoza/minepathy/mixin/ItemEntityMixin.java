/*
 * Carries a foodborne UUID from item entities to players, and between item entities that merge. On
 * pickup, the entity's UUID is recorded under its item in the player's foodborne storage. On a
 * merge, a UUID held by only one side is copied to the other.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 {

    @Shadow public abstract class_1799 method_6983();

    protected ItemEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Runs at the method_6103 call on the player; item is the class_1792 local of method_5694.
     */
    @Inject(method = "method_5694", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1657;method_6103(Lnet/minecraft/class_1297;I)V"))
    private void minepathy$transmitFoodborne(class_1657 player, CallbackInfo ci, @Local class_1792 item) {
        UUID uuid = ItemFoodVectorComponent.get((class_1542)(Object)this).getUuid();
        // Both conditions must hold. An entity with no UUID, or an item whose method_57347 lacks
        // field_50075, records nothing.
        if(uuid != null && item.method_57347().method_57832(class_9334.field_50075))
            DiseasesComponent.get(player).getFoodborne().put(item, uuid);
    }

    @Inject(method = "method_18006", at = @At("HEAD"))
    private static void minepathy$merge(class_1542 targetEntity, class_1799 targetStack, class_1542 sourceEntity, class_1799 sourceStack, CallbackInfo ci) {
        // Runs at the head of method_18006, before the stacks combine. The target stack must pass
        // method_31574 for the source's item and must carry field_50075.
        if(targetStack.method_31574(sourceStack.method_7909()) && targetStack.method_57826(class_9334.field_50075)) {
            ItemFoodVectorComponent targetComponent = ItemFoodVectorComponent.get(targetEntity);
            ItemFoodVectorComponent sourceComponent = ItemFoodVectorComponent.get(sourceEntity);
            // Only share the UUID when exactly one side has one
            if((targetComponent.getUuid() == null) ^ (sourceComponent.getUuid() == null)) {
                // When both sides have UUIDs, even different ones, or neither has one, nothing
                // changes. For example, a target with null and a source with X leaves both with X.
                if(targetComponent.getUuid() == null) targetComponent.setUuid(sourceComponent.getUuid());
                else sourceComponent.setUuid(targetComponent.getUuid());
            }
        }
    }
}
