/*
 * Extends EntityMixin for living entities. It tracks hazmat wear, overrides one float result while
 * a suit is worn, applies one hazmat equip rule on two equip paths, and sends method_67517's item
 * entity through the inherited hook. It also leaves two empty protected hooks for subclass mixins
 * to override. wearingHazmat is set in method_6007 and read in method_53964, so the flag reflects
 * the last run of method_6007.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.ModUtil;
import com.llamalad7.mixinextras.expression.Definition;
import com.llamalad7.mixinextras.expression.Expression;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_5321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends EntityMixin {

    /**
     * Starts false and is protected so subclass mixins can read it.
     */
    @Unique
    protected boolean wearingHazmat;

    @Shadow public abstract class_1799 method_6118(class_1304 slot);
    @Shadow public abstract class_1799 method_6047();
    @Shadow public abstract void method_72395(class_3218 world, class_1282 source, boolean causedByPlayer, class_5321<class_52> lootTable);

    // Hook for subclass mixins to adjust the cramming limit
    @Inject(method = "method_6070", at = @At(value = "MIXINEXTRAS:EXPRESSION"))
            @Definition(id = "i", local = @Local(type = int.class, ordinal = 0))
            @Expression("i > 0")
    protected void minepathy$tickCramming(CallbackInfo ci, @Local LocalIntRef maxCount) {}

    // Hook for subclass mixins to react to equipment changes
    @Inject(method = "method_6116", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_32876(Lnet/minecraft/class_6880;)V"))
    protected void minepathy$onEquipArmor(class_1304 equipmentSlot, class_1799 oldStack, class_1799 newStack, CallbackInfo ci) {}

    /**
     * Injected before the method_67512 call inside method_6007.
     */
    @Inject(method = "method_6007", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_10630;method_67512(Lnet/minecraft/class_1297;)V"))
    private void minepathy$trackHazmat(CallbackInfo ci) {
        // Recomputed on every run, so taking off the suit clears the flag on the next pass.
        wearingHazmat = ModUtil.isWearingHazmatSuit((class_1309)(Object)this);
    }

    @ModifyReturnValue(method = "method_53964", at = @At("RETURN"))
    private float minepathy$hazmatHeadRotation(float original) {
        // Forced to 15 while a suit is worn, whatever the original value.
        return wearingHazmat ? 15f : original;
    }

    @ModifyReturnValue(method = "method_63623", at = @At("RETURN"))
    private boolean minepathy$canEquipHazmat(boolean original, class_1799 stack, class_1304 slot) {
        // Both equip paths share minepathy$canEquip, so they cannot disagree.
        return minepathy$canEquip(original, stack, slot);
    }

    @ModifyExpressionValue(method = "method_63625", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_56991(Lnet/minecraft/class_1304;)Z"))
    private boolean minepathy$canEquipHazmatFromDispenser(boolean original, class_1799 stack, @Local class_1304 slot) {
        // Here the slot comes from a local of method_63625 rather than a parameter.
        return minepathy$canEquip(original, stack, slot);
    }

    /**
     * The same rule as the equippable-component hook, but it reads this entity's own equipment. An
     * earlier refusal stands. A suit may go into field_6174 only when field_6169, field_6172 and
     * field_6166 are empty.
     */
    @Unique
    private boolean minepathy$canEquip(boolean original, class_1799 stack, class_1304 slot) {
        if(!original) return false;
        if(slot == class_1304.field_6174) return !ModUtil.isHazmatSuit(stack) || method_6118(class_1304.field_6169).method_7960() && method_6118(class_1304.field_6172).method_7960() && method_6118(class_1304.field_6166).method_7960();
        // With a suit in field_6174, every other slot returns false, even for stacks that are not
        // suits.
        return !ModUtil.isHazmatSuit(method_6118(class_1304.field_6174));
    }

    @ModifyReturnValue(method = "method_67517", at = @At("RETURN"))
    private class_1542 minepathy$createItemEntity(class_1542 entity) {
        // Shares the hook with the item entity from method_71764, so one override covers both drop
        // paths.
        return minepathy$modifyItemEntity(entity);
    }
}
