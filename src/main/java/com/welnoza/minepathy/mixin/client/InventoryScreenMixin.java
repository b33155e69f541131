/*
 * Does for class_490 what CreativeInventoryScreenMixin does for the creative screen. While the
 * client player has CLOCKWISE, the second float passed to method_2486 from method_2389 is replaced
 * by the lowest value this screen has recorded. A leading 0.0 passes through unrecorded, and
 * without the effect the value is unchanged.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import net.minecraft.class_10260;
import net.minecraft.class_1661;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_490;
import net.minecraft.class_507;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_490.class)
public abstract class InventoryScreenMixin extends class_10260<class_1723> {
    @Unique
    private float leftmostMouseX = Float.MAX_VALUE;

    protected InventoryScreenMixin(class_1723 handler, class_507<?> recipeBook, class_1661 inventory, class_2561 title) {
        super(handler, recipeBook, inventory, title);
    }

    /**
     * Index 7 skips the class_332 and five ints and picks the second of the three floats.
     */
    @ModifyArg(method = "method_2389", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_490;method_2486(Lnet/minecraft/class_332;IIIIIFFFLnet/minecraft/class_1309;)V"), index = 7)
    private float minepathy$clockwise(float original) {
        if(DiseasesComponent.get(field_22787.field_1724).hasEffect(ModDiseaseEffects.CLOCKWISE)) {
            // The inputs 0.0, 80.0, 60.0 and 70.0 return 0.0, 80.0, 60.0 and 60.0.
            if (leftmostMouseX == Float.MAX_VALUE && original == 0.0F) return original;
            leftmostMouseX = Math.min(original, leftmostMouseX);
            return leftmostMouseX;
        } return original;
    }
}
