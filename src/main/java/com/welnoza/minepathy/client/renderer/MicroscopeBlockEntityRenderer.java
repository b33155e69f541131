/*
 * Shows the slide held by a microscope block entity as a small item above the block. method_74331
 * builds an item render state from the entity's slide, or sets it to null when the slot is empty.
 * method_3569 skips a null slide and otherwise draws the item centred on the block, turned by
 * FACING, tilted, offset and scaled to a quarter. No model of its own is drawn.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.state.MicroscopeBlockEntityRenderState;
import com.welnoza.minepathy.common.block.MicroscopeBlock;
import com.welnoza.minepathy.common.block.entity.MicroscopeBlockEntity;

import it.unimi.dsi.fastutil.HashCommon;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jspecify.annotations.Nullable;

public class MicroscopeBlockEntityRenderer implements class_827<MicroscopeBlockEntity, MicroscopeBlockEntityRenderState> {
    private final class_10442 itemModelManager;
    public MicroscopeBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemModelManager = ctx.comp_4536();
    }

    @Override
    public MicroscopeBlockEntityRenderState method_74335() {
        return new MicroscopeBlockEntityRenderState();
    }

    @Override
    public void method_3569(MicroscopeBlockEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        // An empty slot leaves slide null, so nothing is pushed or drawn.
        if(state.slide == null) return;
        // The facing's yaw is negated before it is applied as the turn.
        float yaw = -state.field_62674.method_11654(MicroscopeBlock.FACING).method_10144();
        matrices.method_22903();
            // Moving to the block centre first makes both rotations pivot there. The second
            // rotation tilts the slide by -90 degrees about another axis.
            matrices.method_22904(0.5, 0.5, 0.5);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(yaw));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(-90f));
            // These offsets act in the rotated frame. 0.0625 is one sixteenth of a block.
            matrices.method_22904(0, -0.0625, -0.1175);
            // A uniform 0.25 scale draws the item at a quarter of its size in every direction.
            matrices.method_22905(0.25f, 0.25f, 0.25f);
            state.slide.method_65604(matrices, queue, state.field_62676, class_4608.field_21444, 0);
        matrices.method_22909();
    }

    @Override
    public void method_74331(MicroscopeBlockEntity entity, MicroscopeBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        class_827.super.method_74331(entity, state, tickProgress, cameraPos, crumblingOverlay);
        // The slot is re-read on each extraction, so removing the slide clears the state at once.
        if(entity.getSlide().method_7960()) {
            state.slide = null;
        } else {
            state.slide = new class_10444();
            // The block position's packed long is hashed down to an int seed, which stays the same
            // for a given position across extractions.
            this.itemModelManager.method_65598(state.slide, entity.getSlide(), class_811.field_61988, entity.method_73183(), entity, HashCommon.long2int(entity.method_11016().method_10063()));
        }
    }
}
