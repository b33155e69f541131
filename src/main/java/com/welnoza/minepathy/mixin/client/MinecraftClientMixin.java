/*
 * In method_1583, the array returned by class_1268.values() is replaced with a one-element array
 * holding only field_5808 while the client player has MONODEXTERITY. Any iteration over that
 * result then sees only that constant; without the effect the original array is kept.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1268;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    /**
     * One static array is returned on every call, so a write into it by the caller would persist
     * into later calls.
     */
    @Unique private static final class_1268[] MAINHAND_ONLY = new class_1268[] {class_1268.field_5808};
    @Shadow public @Nullable class_746 field_1724;

    /**
     * Only the result of this values() call is replaced; other class_1268 values() calls outside
     * method_1583 are untouched.
     */
    @ModifyExpressionValue(method = "method_1583", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1268;values()[Lnet/minecraft/class_1268;"))
    private class_1268[] minepathy$monodextrous(class_1268[] original) {
        if(DiseasesComponent.get(this.field_1724).hasEffect(ModDiseaseEffects.MONODEXTERITY))
            return MAINHAND_ONLY;
        return original;
    }
}
