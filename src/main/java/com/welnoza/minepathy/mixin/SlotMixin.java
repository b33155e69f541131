/*
 * Records the x and y each class_1735 receives in its constructor in two added fields. Later,
 * minepathy$resetPos from SlotExtensions can put field_7873 and field_7872 back to those values
 * after other code has moved the slot.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.SlotExtensions;

import net.minecraft.class_1263;
import net.minecraft.class_1735;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1735.class)
public abstract class SlotMixin implements SlotExtensions {
    @Shadow public int field_7873;
    @Shadow public int field_7872;
    @Unique private int originalX;
    @Unique private int originalY;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void minepathy$setOriginalPos(class_1263 inventory, int index, int x, int y, CallbackInfo ci) {
        this.originalX = x;
        this.originalY = y;
    }

    @Override
    public void minepathy$resetPos() {
        this.field_7873 = originalX;
        this.field_7872 = originalY;
    }
}
