/*
 * Adds player-specific disease effects to class_1657 by overriding hooks inherited from
 * LivingEntityMixin and by changing two return values. It appends MAX_FOOD_LEVEL to the builder
 * returned by method_26956, caps the cramming count at 1 while SQUISHY is active, and deals damage
 * when a non-empty stack is equipped under POX. It also moves a stored foodborne disease onto a
 * dropped item entity, and makes method_56094 false while method_6047 holds the THERMOMETER.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.ModEntityAttributes;
import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_9334;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends LivingEntityMixin {

    /**
     * Shadowed so the POX hook can call the target's method_64397 with a world, a damage source
     * and an amount.
     */
    @Shadow public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    @ModifyReturnValue(method = "method_26956", at = @At("RETURN"))
    private static class_5132.class_5133 minepathy$addCustomAttributes(class_5132.class_5133 builder) {
        // Adds MAX_FOOD_LEVEL to whatever builder method_26956 returned, so the attribute becomes
        // part of that builder.
        return builder.method_26867(ModEntityAttributes.MAX_FOOD_LEVEL);
    }

    @Override
    protected void minepathy$tickCramming(CallbackInfo ci, LocalIntRef maxCount) {
        // Setting maxCount to 1 lowers the limit used by the inherited cramming hook. Without
        // SQUISHY, the value is left as computed.
        if(DiseasesComponent.get((class_1657)(Object)this).hasEffect(ModDiseaseEffects.SQUISHY))
            maxCount.set(1);
    }

    @Override
    protected void minepathy$onEquipArmor(class_1304 slot, class_1799 oldStack, class_1799 newStack, CallbackInfo ci) {
        // Only a non-empty newStack triggers the hook, so clearing a slot does not cause damage
        // here. Each qualifying equip deals 4 damage of type ModDamageTypes.POX.
        if(!newStack.method_7960() && DiseasesComponent.get((class_1657)(Object)this).hasEffect(ModDiseaseEffects.POX))
            method_64397((class_3218)method_73183(), method_48923().method_48795(ModDamageTypes.POX), 4);
    }

    @Nullable
    @Override
    protected class_1542 minepathy$modifyItemEntity(@Nullable class_1542 itemEntity) {
        if(itemEntity != null && itemEntity.method_6983().method_57826(class_9334.field_50075)) {
            DiseasesComponent diseasesComponent = DiseasesComponent.get((class_1657)(Object)this);
            class_1792 item = itemEntity.method_6983().method_7909();
            // getFoodborne maps an item to a disease UUID. Items with no entry are returned
            // unchanged.
            UUID uuid = diseasesComponent.getFoodborne().get(item);
            if(uuid == null)
                return itemEntity;
            DiseaseStorageComponent diseaseStorageComponent = DiseaseStorageComponent.get((class_1657)(Object)this);
            // The UUID is resolved through the player's DiseaseStorageComponent. A null result, or
            // a disease that is not foodborne, leaves the item untagged and the map entry in
            // place.
            Disease disease = diseaseStorageComponent.get(uuid);
            if(disease != null && disease.isFoodborne()) {
                ItemFoodVectorComponent.get(itemEntity).setUuid(uuid);
                // Once the dropped entity carries the UUID, removeFoodborneIfEmpty is given the
                // chance to clear this item's entry from the player.
                diseasesComponent.removeFoodborneIfEmpty(item);
            }
        }
        return itemEntity;
    }

    @ModifyReturnValue(method = "method_56094", at = @At("RETURN"))
    private boolean minepathy$canInteractWithEntity(boolean original) {
        // If original is false, the result stays false. Otherwise a method_6047 stack matching
        // THERMOMETER turns it false.
        return original && !method_6047().method_31574(ModItems.THERMOMETER);
    }
}
