/*
 * After method_5943 of class_1547 completes, passes the world, this entity and the spawn reason to
 * ModUtil.initializeMobWithHazmat. The value returned through cir is left unchanged.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.ModUtil;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1547;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1547.class)
public abstract class AbstractSkeletonEntityMixin extends class_1588 {
    /**
     * This constructor only satisfies the compiler for the class_1588 superclass; Mixin does not
     * merge mixin constructors into the target.
     */
    protected AbstractSkeletonEntityMixin(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * TAIL places the call after the original initialisation body has run.
     */
    @Inject(method = "method_5943", at = @At("TAIL"))
    private void minepathy$initialize(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> cir) {
        ModUtil.initializeMobWithHazmat(world, this, spawnReason);
    }
}
