/*
 * Replaces the outline shape that class_761.method_74923 gets from method_26172. When the stack
 * from the player's method_6047 holds a DISINFECTING_RADIUS above 1, the outline becomes the
 * merged shapes of a cube of blocks around the target. Otherwise the state's
 * minepathy$getClientOutlineShape is asked first, and the original call is used only when that
 * returns null.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_761.class)
public abstract class WorldRendererMixin {

    @Shadow @Final private class_310 field_4088;

    @WrapOperation(method = "method_74923", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2680;method_26172(Lnet/minecraft/class_1922;Lnet/minecraft/class_2338;Lnet/minecraft/class_3726;)Lnet/minecraft/class_265;"))
    private class_265 minepathy$clientOutlineShape(class_2680 state, class_1922 world, class_2338 pos, class_3726 shapeContext, Operation<class_265> original, @Local class_3965 hitResult) {
        if(this.field_4088.field_1724 != null) {
            // A missing component reads as 0, and one is then subtracted. A stored radius of 2
            // gives 1 and a 3x3x3 cube, while 1 or less keeps the normal outline.
            int radius = this.field_4088.field_1724.method_6047().method_58695(ModDataComponentTypes.DISINFECTING_RADIUS, 0) - 1;
            if(radius > 0) {
                // Capped at 3, so the cube is at most 7x7x7, or 343 block lookups per call. A
                // stored radius of 10 still gives 3.
                return minepathy$getWipeShape(world, pos, shapeContext, Math.min(3, radius));
            }
        }
        // The cast needs every class_2680 to implement AbstractBlockStateExtensions. The captured
        // hit result is passed along with the world and context.
        class_265 shape = ((AbstractBlockExtensions.AbstractBlockStateExtensions) state).minepathy$getClientOutlineShape(world, hitResult, shapeContext);
        return shape == null ? original.call(state, world, pos, shapeContext) : shape;
    }

    // Union of the outline shapes of all blocks within the cube around pos, relative to pos
    @Unique
    private static class_265 minepathy$getWipeShape(class_1922 world, class_2338 pos, class_3726 shapeContext, int radius) {
        // Starts from class_259.method_1073 and merges each block's shape in with method_1084.
        class_265 shape = class_259.method_1073();
        class_2338.class_2339 mutable = pos.method_25503();
        for(int x = -radius; x <= radius; x++) {
            for(int y = -radius; y <= radius; y++) {
                for(int z = -radius; z <= radius; z++) {
                    // One mutable position is reset to pos plus the offset on each pass, instead
                    // of making a new position per block.
                    mutable.method_25504(pos, x, y, z);
                    class_2680 state = world.method_8320(mutable);
                    // Each block's shape is shifted by its offset, so the union stays relative to
                    // pos, where the outline is drawn.
                    shape = class_259.method_1084(shape, state.method_26172(world, mutable, shapeContext).method_1096(x, y, z));
                }
            }
        }
        return shape;
    }
}
