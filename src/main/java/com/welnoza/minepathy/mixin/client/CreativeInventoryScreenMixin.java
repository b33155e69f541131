/*
 * While the client player has the CLOCKWISE effect, replaces argument index 7 of the method_2486
 * call inside method_2389 with the smallest value this screen has seen so far. The value passed on
 * can then fall but never rise; without the effect it goes through as is.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_465;
import net.minecraft.class_481;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_481.class)
public abstract class CreativeInventoryScreenMixin extends class_465<class_481.class_483> {
    @Unique
    private float leftmostMouseX = Float.MAX_VALUE;

    protected CreativeInventoryScreenMixin(class_481.class_483 handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    /**
     * In the descriptor the arguments are class_332, five ints, three floats and a class_1309, so
     * index 7 is the second float.
     */
    @ModifyArg(method = "method_2389", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_490;method_2486(Lnet/minecraft/class_332;IIIIIFFFLnet/minecraft/class_1309;)V"), index = 7)
    private float minepathy$clockwise(float original) {
        if(DiseasesComponent.get(field_22787.field_1724).hasEffect(ModDiseaseEffects.CLOCKWISE)) {
            // A leading 0.0 is passed through without being stored. For example, the inputs 0.0,
            // 120.0, 150.0 and 90.0 return 0.0, 120.0, 120.0 and 90.0.
            if (leftmostMouseX == Float.MAX_VALUE && original == 0.0F) return original;
            leftmostMouseX = Math.min(original, leftmostMouseX);
            return leftmostMouseX;
        } return original;
    }
}
