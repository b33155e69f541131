/*
 * Adds disease behaviour to class_1308 through Mixin injections. When an equipment lookup inside
 * method_75128 comes back empty, it can substitute a hazmat-suit stack from slot field_6174. It
 * tags dropped item entities with the mob's foodborne disease, runs ModUtil.initializeMob once
 * method_5943 has finished, and rolls an extra loot table when the CHEMISTRY_DROPS attachment is
 * set. The item-entity hook overrides a hook inherited from LivingEntityMixin, so it runs wherever
 * that parent hook is invoked.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModAttachmentTypes;
import com.welnoza.minepathy.core.loot.ModLootTables;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5425;
import net.minecraft.class_9334;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public abstract class MobEntityMixin extends LivingEntityMixin {

    /**
     * Receives the value of each method_6118 call inside method_75128. The substitution only
     * happens when that value is empty, so a non-empty stack in the queried slot is kept.
     */
    @ModifyExpressionValue(method = "method_75128", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1308;method_6118(Lnet/minecraft/class_1304;)Lnet/minecraft/class_1799;"))
    private class_1799 minepathy$hazmatSunProtection(class_1799 original) {
        if(original.method_7960()) {
            // Falls back to the field_6174 slot. If that stack is not a hazmat suit, the original
            // empty stack is returned unchanged.
            class_1799 stack = method_6118(class_1304.field_6174);
            if(ModUtil.isHazmatSuit(stack))
                return stack;
        }
        return original;
    }

    @Nullable
    @Override
    protected class_1542 minepathy$modifyItemEntity(@Nullable class_1542 itemEntity) {
        // Only stacks carrying the field_50075 component are considered. A null entity or any
        // other stack passes through untouched.
        if(itemEntity != null && itemEntity.method_6983().method_57826(class_9334.field_50075)) {
            MobVectorComponent mobVectorComponent = MobVectorComponent.get((class_1308)(Object)this);
            Disease disease = mobVectorComponent.getDisease();
            // The transmission roll is measured against ModUtil.getMaxDiseaseStat for the world,
            // and this cast requires method_73183 to return a class_3218.
            float maxStat = ModUtil.getMaxDiseaseStat((class_3218)itemEntity.method_73183());
            // All three conditions are needed: a disease is present, it is foodborne, and
            // rollTransmissibility succeeds with this mob's random source. On success the item
            // records only the mob vector's UUID, not the disease object.
            if(disease != null && disease.isFoodborne() && disease.rollTransmissibility(method_59922(), maxStat)) {
                ItemFoodVectorComponent.get(itemEntity).setUuid(mobVectorComponent.getUuid());
            }
        }
        return itemEntity;
    }

    @Inject(method = "method_5943", at = @At("TAIL"))
    private void minepathy$initializeTypeSpecific(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                                  class_1315 entityData, CallbackInfoReturnable<class_1315> cir) {
        // Injected at TAIL, so ModUtil.initializeMob sees the mob after method_5943 has done its
        // own setup. The returned class_1315 is not altered.
        ModUtil.initializeMob(world, (class_1308)(Object)this, spawnReason);
    }

    @Inject(method = "method_16077", at = @At("TAIL"))
    private void minepathy$dropChemistryDrops(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        // getAttachedOrElse defaults to false, so a mob without the CHEMISTRY_DROPS attachment
        // drops only its normal loot. When the attachment is set, the extra table is rolled with
        // the same damage source and causedByPlayer flag.
        if(((class_1308)(Object)this).getAttachedOrElse(ModAttachmentTypes.CHEMISTRY_DROPS, false))
            method_72395(world, damageSource, causedByPlayer, ModLootTables.CHEMISTRY_DROPS);
    }
}
