/*
 * Targets class_9692, given by name, and replaces the identifier returned by method_7679 with
 * BLOCKED_TEXTURE whenever ModUtil.isWearingHazmatSuit is true for field_51622. Otherwise the
 * original identifier is kept.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.Mod;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_9692")
public abstract class ArmorSlotMixin extends SlotMixin {
    /**
     * This is built once from Mod.id when the class loads and shared by every slot.
     */
    @Unique
    private static final class_2960 BLOCKED_TEXTURE = Mod.id("container/slot/blocked");
    /**
     * The shadowed entity is checked on each call, so the returned texture follows its current
     * state.
     */
    @Shadow
    @Final
    private class_1309 field_51622;

    @ModifyReturnValue(method = "method_7679", at = @At("RETURN"))
    private class_2960 minepathy$lockedSlot(class_2960 original) {
        return ModUtil.isWearingHazmatSuit(this.field_51622) ? BLOCKED_TEXTURE : original;
    }
}
