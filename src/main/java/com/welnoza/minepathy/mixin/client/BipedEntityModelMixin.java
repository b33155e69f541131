/*
 * After method_17087 has posed the model, and only if ModUtil.isHazmatSuit accepts the render
 * state's field_53418, clamps field_3398's field_3675 to a yaw limit. It then clamps that part's
 * field_3654 to a pitch limit derived from the clamped yaw, and moves the field_3674 roll of
 * field_27433 and field_3401 by one offset in opposite directions.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.util.ModUtil;

import net.minecraft.class_10034;
import net.minecraft.class_3532;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin {
    @Unique private static final float MAX_PITCH = 0.17453292F;
    @Unique private static final float SNEAKING_PITCH_OFFSET = 0.4325F;
    @Unique private static final float MAX_YAW = 0.3228859F;
    @Unique private static final float MAX_SNEAKING_YAW = 0.20943952F;
    @Unique private static final float ARM_ROLL_OFFSET = 0.17453292F;
    @Shadow @Final public class_630 field_3398;
    @Shadow @Final public class_630 field_27433;
    @Shadow @Final public class_630 field_3401;

    @Inject(method="method_17087", at=@At("TAIL"))
    private void minepathy$setAngles(class_10034 bipedEntityRenderState, CallbackInfo ci) {
        if(ModUtil.isHazmatSuit(bipedEntityRenderState.field_53418)) {
            // Sneaking, read from field_53410, uses the tighter MAX_SNEAKING_YAW in place of
            // MAX_YAW.
            float maxYaw = bipedEntityRenderState.field_53410 ? MAX_SNEAKING_YAW : MAX_YAW;
            // Yaw must be clamped first because the pitch limit on the next line is computed from
            // this clamped value.
            this.field_3398.field_3675 = class_3532.method_15363(this.field_3398.field_3675, -maxYaw, maxYaw);
            // The method_15362 input scales with yaw over 1.25 times maxYaw, so at full yaw it is
            // 0.8 of field_29844. Math.max keeps the limit from going below zero, since a negative
            // limit would make the lower clamp bound exceed the upper one.
            float maxPitch = Math.max(0F, (class_3532.method_15362(class_3532.field_29844 * this.field_3398.field_3675 / (1.25F * maxYaw))) * MAX_PITCH);
            if(bipedEntityRenderState.field_53410) {
                // While sneaking, the pitch window is shifted by SNEAKING_PITCH_OFFSET. With
                // maxPitch equal to MAX_PITCH it runs from 0.25796708 to 0.60703292.
                this.field_3398.field_3654 = class_3532.method_15363(this.field_3398.field_3654, -maxPitch + SNEAKING_PITCH_OFFSET, maxPitch + SNEAKING_PITCH_OFFSET);
            } else this.field_3398.field_3654 = class_3532.method_15363(this.field_3398.field_3654, -maxPitch, maxPitch);
            // These adjust whatever roll the target method already set rather than replacing it.
            this.field_27433.field_3674 -= ARM_ROLL_OFFSET;
            this.field_3401.field_3674 += ARM_ROLL_OFFSET;
        }
    }
}
