/*
 * Dims an item slot when the crosshair rests on a beaker whose block entity rejects that item, by
 * filling the slot's 16 by 16 square with translucent black. The single shared INSTANCE is the
 * callback object, and the private constructor stops any other instance from being made.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.common.block.entity.AbstractBeakerBlockEntity;

import net.fabricmc.fabric.api.client.rendering.v1.DrawItemStackOverlayCallback;
import net.minecraft.class_1799;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_638;

public final class BeakerOverlayRenderer implements DrawItemStackOverlayCallback {
    public static final BeakerOverlayRenderer INSTANCE = new BeakerOverlayRenderer();

    private BeakerOverlayRenderer() {
    }

    public void onDrawItemStackOverlay(class_332 ctx, class_327 textRenderer, class_1799 stack, int x, int y) {
        class_638 world = class_310.method_1551().field_1687;
        if(world == null) return;
        class_239 hitResult = class_310.method_1551().field_1765;
        // Only block hits are checked, so a miss or an entity hit leaves every slot as it is.
        if(!(hitResult instanceof class_3965)) return;
        if(world.method_8321(((class_3965) hitResult).method_17777()) instanceof AbstractBeakerBlockEntity beaker) {
            // Both tests belong to the entity: the hit must count as looking at the beaker, and
            // canUse must refuse this stack.
            if (beaker.isLookingAtBeaker((class_3965) hitResult) && !beaker.canUse(stack)) {
                // The color is ARGB: alpha 0xaa is 170 of 255, about two thirds opaque, over
                // black.
                int color = 0xaa000000;
                ctx.method_25294(x, y, x + 16, y + 16, color);
            }
        }
    }
}
