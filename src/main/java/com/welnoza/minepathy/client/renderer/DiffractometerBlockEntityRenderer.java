/*
 * Renders the diffractometer in two steps. method_74331 copies the interpolated detector and tube
 * angles from the block entity into a render state, along with an optional crystal item state and
 * its angle. method_3569 then draws from that state alone. It draws the body model turned to the
 * block's FACING. Only when the crystal state is present does it draw the crystal in its own
 * transform, spun by its angle. The crystal is absent when the entity's stack is empty or when its
 * item model resolves to nothing.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.item.special.DiffractometerModelRenderer;
import com.welnoza.minepathy.client.model.DiffractometerModel;
import com.welnoza.minepathy.client.state.DiffractometerBlockEntityRenderState;
import com.welnoza.minepathy.common.block.DiffractometerBlock;
import com.welnoza.minepathy.common.block.entity.DiffractometerBlockEntity;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.jspecify.annotations.Nullable;

public class DiffractometerBlockEntityRenderer implements class_827<DiffractometerBlockEntity, DiffractometerBlockEntityRenderState> {
    private final DiffractometerModel model;
    private final class_10442 itemModelManager;

    /**
     * The model is baked once from the DIFFRACTOMETER layer, and the item model manager is kept
     * for building crystal states on later extractions.
     */
    public DiffractometerBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.model = new DiffractometerModel(ctx.method_32140(ModEntityModelLayers.DIFFRACTOMETER));
        this.itemModelManager = ctx.comp_4536();
    }

    @Override
    public DiffractometerBlockEntityRenderState method_74335() {
        return new DiffractometerBlockEntityRenderState();
    }

    @Override
    public void method_3569(DiffractometerBlockEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        class_2350 direction = state.field_62674.method_61767(DiffractometerBlock.FACING, class_2350.field_11043);
        // A facing that passes the axis test turns the model by 180 minus its yaw, and any other
        // facing gets no turn. For example, yaw 90 gives 90 degrees and yaw 0 gives 180.
        float angle = direction.method_10166().method_10179() ? 180f - direction.method_10144() : 0;
        // Translating to (0.5, 0, 0.5) first makes the turn pivot on the block's centre column
        // rather than its corner.
        matrices.method_46416(0.5f, 0, 0.5f);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(angle));
        // Scaling X and Y by -1 together equals a half turn about Z, so the model is drawn flipped
        // over within the turned frame.
        matrices.method_22905(-1, -1, 1);
        queue.method_73490(this.model, state.modelState, matrices, this.model.method_23500(DiffractometerModelRenderer.TEXTURE), state.field_62676, class_4608.field_21444, -1, null, 0, state.field_62677);
        // Popping here keeps the flip off the crystal, whose transform starts again from the block
        // origin.
        matrices.method_22909();
        if(state.crystal != null) {
            matrices.method_22903();
            matrices.method_46416(0.5f, 0.5f, 0.5f);
            // The crystal faces opposite the body's turn. It is then pushed 0.125 along its local
            // Z and spun by crystalAngle, which is given in radians.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(angle + 180f));
            matrices.method_46416(0, 0, 0.125f);
            matrices.method_22907(class_7833.field_40716.rotation(state.crystalAngle));
            state.crystal.method_65604(matrices, queue, state.field_62676, class_4608.field_21444, 0);
            matrices.method_22909();
        }
    }

    @Override
    public void method_74331(DiffractometerBlockEntity entity, DiffractometerBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        // The inherited extraction fills the fields that method_3569 reads (block state, light,
        // crumbling overlay), so it runs before the custom fields are set.
        class_827.super.method_74331(entity, state, tickProgress, cameraPos, crumblingOverlay);
        state.modelState.detectorAngle = entity.getDetectorAngle(tickProgress);
        state.modelState.xrayTubeAngle = entity.getXrayTubeAngle(tickProgress);
        // An empty slot resets both crystal fields, so nothing from a previous crystal is drawn.
        if(entity.getCrystal().method_7960()) {
            state.crystal = null;
            state.crystalAngle = 0f;
        } else {
            class_10444 itemRenderState = new class_10444();
            this.itemModelManager.method_65598(itemRenderState, entity.getCrystal(), class_811.field_61988, entity.method_73183(), entity, 0);
            // If the item model yields nothing, crystal stays null and is skipped at draw time,
            // although crystalAngle is still updated.
            state.crystal = itemRenderState.method_65606() ? null : itemRenderState;
            state.crystalAngle = entity.getCrystalAngle(tickProgress);
        }
    }
}
