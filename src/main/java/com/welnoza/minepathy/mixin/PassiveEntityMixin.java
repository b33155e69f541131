/*
 * Gives a newly spawned class_1296 a small chance of carrying a disease by hooking the end of
 * method_5943. The constructor only forwards to class_1314, whose inherited members such as
 * method_59922 the hook uses.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.vector.MobVectorComponent;
import com.welnoza.minepathy.common.util.ModUtil;

import net.minecraft.class_1266;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1937;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1296.class)
public abstract class PassiveEntityMixin extends class_1314 {

    protected PassiveEntityMixin(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "method_5943", at = @At("TAIL"))
    private void minepathy$giveDisease(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                       class_1315 entityData, CallbackInfoReturnable<class_1315> cir) {
        // ModUtil.canInitializeDisease decides from the world and spawnReason whether this spawn
        // may get a disease at all. The random roll only happens when it allows it.
        if(ModUtil.canInitializeDisease(world, spawnReason)) {
            // Only a result of 0 from method_43048(100) gives the mob a disease, through
            // createOrFindDisease called with 1 and 2.
            if(method_59922().method_43048(100) == 0)
                MobVectorComponent.get(this).createOrFindDisease(1, 2);
        }
    }
}
