/*
 * When the client player exists and has INVERTED_VISION, runs an extra post-processing pass during
 * method_3192 just before its second call to method_15407. It asks field_4015.method_62887() for
 * the processor registered under INVERTED_POST_PROCESSOR_ID with class_9960.field_53902. It then
 * calls method_1258 on that processor with the field_4015.method_1522() target and the field_53066
 * pool.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import net.minecraft.class_279;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_9779;
import net.minecraft.class_9920;
import net.minecraft.class_9960;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_757.class)
public abstract class GameRendererMixin {
    /**
     * Built with method_60656 from the plain path "invert", with no namespace passed in.
     */
    @Unique private static final class_2960 INVERTED_POST_PROCESSOR_ID = class_2960.method_60656("invert");
    @Shadow @Final private class_310 field_4015;
    @Shadow @Final private class_9920 field_53066;

    /**
     * Ordinal is zero-based, so 1 picks the second method_15407 call in method_3192; if the order
     * of calls in that method changes, the pass moves with it.
     */
    @Inject(method="method_3192", at=@At(value="INVOKE", target="Lnet/minecraft/class_3695;method_15407()V", ordinal=1))
    private void minepathy$inverted(class_9779 tickCounter, boolean tick, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        // The player is checked for null before DiseasesComponent.get is called on it.
        if(player != null && DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.INVERTED_VISION)) {
            class_279 postEffectProcessor = this.field_4015.method_62887().method_62941(INVERTED_POST_PROCESSOR_ID, class_9960.field_53902);
            // If the lookup returns null, the pass is skipped for this frame rather than failing.
            if(postEffectProcessor != null)
                postEffectProcessor.method_1258(this.field_4015.method_1522(), this.field_53066);
        }
    }
}
