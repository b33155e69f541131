/*
 * Draws what sits in a beaker block: a spinning stir bar, a liquid box whose top caves in while
 * stirred, nine fragments of a held item's sprite circling in the liquid, and a crystal item.
 * method_74331 copies everything it needs from the AbstractBeakerBlockEntity into a
 * BeakerBlockEntityRenderState. method_3569 reads only that state and submits geometry to the
 * queue, with submitBeaker and vertex building the liquid quads. All drawing is lifted by the
 * entity's yOffset inside one matrix push.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.state.BeakerBlockEntityRenderState;
import com.welnoza.minepathy.common.block.entity.AbstractBeakerBlockEntity;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.core.Mod;

import net.minecraft.class_10442;
import net.minecraft.class_10444;
import net.minecraft.class_1058;
import net.minecraft.class_10725;
import net.minecraft.class_1088;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3879;
import net.minecraft.class_3902;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.jspecify.annotations.Nullable;

public class BeakerBlockEntityRenderer implements class_827<AbstractBeakerBlockEntity, BeakerBlockEntityRenderState> {

    private static final class_2960 STIR_BAR_TEXTURE = Mod.id("textures/entity/stir_bar.png");
    /**
     * Bounds of the liquid box in block units: X1/X2 and Z1/Z2 are 0.5 minus and plus 0.18125, a
     * square centered on the block, and Y1 is the liquid's floor height.
     */
    private static final float Y1 = 0.00625f, R = 0.18125f, X1 = 0.31875f, Z1 = 0.31875f, X2 = 0.68125f, Z2 = 0.68125f;
    private final class_10442 itemModelManager;
    /**
     * Fetched once from the context's atlas: submitBeaker uses stillSprite for calm liquid and
     * flowSprite once stirring is fast enough.
     */
    private final class_1058 stillSprite, flowSprite;
    private final class_3879.class_9948 stirBarModel;

    public BeakerBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.itemModelManager = ctx.comp_4536();
        this.stillSprite = ctx.comp_4541().method_73030(class_1088.field_64595);
        this.flowSprite = ctx.comp_4541().method_73030(class_1088.field_5391);
        this.stirBarModel = new class_3879.class_9948(ctx.method_32140(ModEntityModelLayers.STIR_BAR), class_12249::method_75990);
    }

    /**
     * One 2 by 1 by 1 box starting at (-1, 0, -0.5), so it is centered on x and z around the
     * origin, on an 8 by 8 texture.
     */
    public static class_5607 getStirBarTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        modelPartData.method_32117("stir_bar", class_5606.method_32108()
                        .method_32101(0, 0).method_32097(-1, 0, -0.5f, 2, 1, 1)
                , class_5603.field_27701);

        return class_5607.method_32110(modelData, 8, 8);
    }

    @Override
    public BeakerBlockEntityRenderState method_74335() {
        return new BeakerBlockEntityRenderState();
    }

    @Override
    public void method_3569(BeakerBlockEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        // Every later translation is relative to this lift; the matching pop is the last call of
        // the method.
        matrices.method_46416(0, state.yOffset, 0);
        // render stir bar
        if (state.hasStirBar) {
            matrices.method_22903();
            // Moves to the block center just above the floor; the -1 scale flips the model's x and
            // y, and the stir bar is then turned by stirBarSpin.
            matrices.method_46416(0.5f, 0.06875f, 0.5f);
            matrices.method_22905(-1, -1, 1);
            matrices.method_22907(class_7833.field_40716.rotation(state.stirBarSpin));
            queue.method_73489(this.stirBarModel, class_3902.field_17274, matrices,
                    class_12249.method_75990(STIR_BAR_TEXTURE), state.field_62676, class_4608.field_21444, 0, null);
            matrices.method_22909();
        }
        // Copied to a local so the lambdas below capture a plain value.
        int light = state.field_62676;
        // render solution level
        float level = state.level;
        // A level of 0 skips the liquid; method_74331 sets 0 whenever there is no beaker or no
        // solution.
        if(level > 0) {
            int color = state.solutionColor;
            float stirSpeed = state.stirSpeed;
            queue.method_73483(matrices, class_12249.method_75977(),
                    (entry, vertexConsumer) -> submitBeaker(entry, vertexConsumer, level, stirSpeed, light, color));
        }
        // render rotating item
        if (state.heldItemSprite != null) {
            class_1058 sprite = state.heldItemSprite;
            // Each fragment quad spans 2 * scale, so a heldItemScale of 1 gives a square 0.1 block
            // wide.
            float scale = 0.05f * state.heldItemScale;
            float distance = 0.125f;
            // Liquid top, by the same formula as in submitBeaker: a level of 1 gives 0.4375, which
            // bounds how high the fragments go.
            float y2 = level * (0.6875f - 0.25f);
            int color = state.heldItemColor;
            class_1921 renderLayer = class_12249.method_75994(sprite.method_45852());
            // Splits the sprite into a 3 by 3 grid and draws each cell as its own quad. Cell i
            // sits at angle i/9 of field_29844 * 2, minus the spin, so the nine are evenly spaced
            // at radius distance around the center and turn together as heldItemSpin grows.
            for (int i = 0; i < 9; i++) {
                matrices.method_22903();
                float angle = (float) i / 9 * class_3532.field_29844 * 2 - state.heldItemSpin;
                // Height comes from method_37959 applied to method_15374 of half the spin plus i *
                // 10, with the ranges -1..1 and 0..y2, so each fragment moves on its own phase.
                matrices.method_46416(0.5f + class_3532.method_15374(angle) * distance, class_3532.method_37959(class_3532.method_15374(state.heldItemSpin * 0.5f + i * 10), -1, 1, 0, y2), 0.5f + class_3532.method_15362(angle) * distance);
                // Grid cell of fragment i: for i = 5, x = 2 and y = 1, which gives u from 2/3 to 1
                // and v from 1/3 to 2/3.
                int x = i % 3, y = i / 3;
                float u1 = x / 3f, u2 = (x + 1) / 3f;
                float v1 = y / 3f, v2 = (y + 1) / 3f;
                // Copies the camera state's field_63081 quaternion and adds a z turn of a quarter
                // of the orbit angle; a fresh instance is made per fragment because each lambda
                // keeps its own.
                Quaternionf orientation = new Quaternionf(cameraState.field_63081).rotateZ(angle * 0.25f);
                queue.method_73483(matrices, renderLayer, (entry, vertexConsumer) -> {
                    Vector3f pos = new Vector3f();
                    // scale
                    pos.set(1, -1, 0).rotate(orientation).mul(scale);
                    vertex(entry, vertexConsumer, sprite, pos.x, pos.y, pos.z, u2, v2, light, color);
                    pos.set(1, 1, 0).rotate(orientation).mul(scale);
                    vertex(entry, vertexConsumer, sprite, pos.x, pos.y, pos.z, u2, v1, light, color);
                    pos.set(-1, 1, 0).rotate(orientation).mul(scale);
                    vertex(entry, vertexConsumer, sprite, pos.x, pos.y, pos.z, u1, v1, light, color);
                    pos.set(-1, -1, 0).rotate(orientation).mul(scale);
                    vertex(entry, vertexConsumer, sprite, pos.x, pos.y, pos.z, u1, v2, light, color);
                });

                // Popped per fragment so the next fragment's translation starts again from the
                // beaker origin.
                matrices.method_22909();
            }
        }
        // render crystal
        if(state.crystalState != null) {
            matrices.method_22903();
            // Facing is read from the block state with field_11043 as the fallback; horizontal
            // facings turn by the negated method_10144 value and any other facing turns by 180
            // degrees.
            class_2350 direction = state.field_62674.method_61767(class_2741.field_12481, class_2350.field_11043);
            float angle = direction.method_10166().method_10179() ? -direction.method_10144() : 180;
            matrices.method_46416(0.5f, 0.05f, 0.5f);
            matrices.method_22907(class_7833.field_40716.rotationDegrees(angle));
            // Applied after the rotation, so the 0.1625 offset along z follows the facing.
            matrices.method_46416(0, 0, 0.1625f);
            state.crystalState.method_65604(matrices, queue, light, class_4608.field_21444, 0);
            matrices.method_22909();
        }
        matrices.method_22909();
    }

    @Override
    public void method_74331(AbstractBeakerBlockEntity entity, BeakerBlockEntityRenderState state, float tickProgress,
                             class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        // The base call fills the shared fields that method_3569 reads, such as field_62676 for
        // light and field_62674 for the block state.
        class_827.super.method_74331(entity, state, tickProgress, cameraPos, crumblingOverlay);
        state.yOffset = entity.getYOffset();
        state.hasStirBar = entity.hasStirBar();
        if(state.hasStirBar) {
            // Refreshed only while a stir bar is present.
            state.stirBarSpin = entity.getStirBarSpin(tickProgress);
        }
        SolutionComponent solution = entity.getSolution();
        // Without a beaker, the else branch resets level, stir speed, held sprite and crystal, so
        // only the stir bar can still be drawn.
        if(entity.hasBeaker()) {
            // solution
            if (solution != null) {
                // Liquid is drawn only when a solution exists; a null solution zeroes level and
                // stir speed, so no liquid is submitted.
                state.level = entity.getLevel();
                state.solutionColor = solution.getColor();
                state.stirSpeed = entity.getStirSpeed(tickProgress);
            } else {
                state.level = 0;
                state.stirSpeed = 0;
            }
            class_1799 heldStack = entity.getHeldStack();
            // held item
            if (!heldStack.method_7960()) {
                class_10444 itemRenderState = new class_10444();
                // The stack is resolved to an item render state so that its first layer's sprite
                // and tint can be reused on flat quads.
                this.itemModelManager.method_65598(itemRenderState, heldStack, class_811.field_61988, entity.method_73183(), entity, 0);
                if (!itemRenderState.method_65606()) {
                    class_10444.class_10446 layerRenderState = itemRenderState.zine$getLayers()[0];
                    // Tint falls back to -1 (all bits set) when the layer has no tints, and vertex
                    // passes it on as the color.
                    state.heldItemColor = layerRenderState.field_55349.length == 0 ? -1 : layerRenderState.field_55349[0];
                    // A layer without its own sprite gets one from the client's atlas manager
                    // instead.
                    state.heldItemSprite = layerRenderState.field_56966 == null ? class_310.method_1551().method_72703().method_73025(class_10725.field_64477).method_73023() : layerRenderState.field_56966;
                    // Fragments stay still when there is no liquid and otherwise turn at a tenth
                    // of the stir bar's spin; for example, a spin of 20 gives 2.
                    state.heldItemSpin = state.level == 0 ? 0 : state.stirBarSpin * 0.1f;
                    state.heldItemScale = entity.getHeldItemScale();
                } else {
                    state.heldItemSprite = null;
                }
            }
            class_1799 crystalStack = entity.getCrystalStack();
            if (!crystalStack.method_7960()) {
                class_10444 itemRenderState = new class_10444();
                // Resolved the same way as the held item, but the whole item state is kept and
                // drawn in method_3569 rather than split into fragments.
                this.itemModelManager.method_65598(itemRenderState, crystalStack, class_811.field_61988, entity.method_73183(), entity, 0);
                if (!itemRenderState.method_65606()) {
                    state.crystalState = itemRenderState;
                }
            }
        } else {
            state.level = 0;
            state.stirSpeed = 0;
            state.heldItemSprite = null;
            state.crystalState = null;
        }
    }

    /**
     * Writes the liquid box as quads. When calm it draws four sides and a flat top. When stirSpeed
     * exceeds 0.25 it draws four sides and a funnel top sunk toward the center.
     */
    private void submitBeaker(class_4587.class_4665 entry, class_4588 vertexConsumer, float level, float stirSpeed,
                              int light, int color) {
        // Liquid top is level times 0.4375, so a level of 0.5 reaches 0.21875 above the beaker
        // origin.
        float y2 = level * (0.6875f - 0.25f);
        if (stirSpeed > 0.25f) {
            float c = 0.5f, cUV = c / 2;
            float d = 0.25f;
            // Depth of the funnel center, from method_16439 of stirSpeed / (field_29844 * 2)
            // between the surface y2 and the floor Y1.
            float y1 = class_3532.method_16439(stirSpeed / (class_3532.field_29844 * 2), y2, Y1);
            // beaker
            vertex(entry, vertexConsumer, flowSprite, X1, Y1, Z2, d + Y1 / 2, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, Y1, Z2, d + Y1 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z2, d + y2 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z2, d + y2 / 2, X2 / 2, light, color);

            vertex(entry, vertexConsumer, flowSprite, X1, Y1, Z1, d * 2 + Y1 / 2, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, Y1, Z2, d * 2 + Y1 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z2, d * 2 + y2 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z1, d * 2 + y2 / 2, X2 / 2, light, color);

            vertex(entry, vertexConsumer, flowSprite, X1, Y1, Z1, d * 3 + Y1 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z1, d * 3 + y2 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z1, d * 3 + y2 / 2, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, Y1, Z1, d * 3 + Y1 / 2, X2 / 2, light, color);

            vertex(entry, vertexConsumer, flowSprite, X2, Y1, Z1, Y1 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z1, y2 / 2, X1 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z2, y2 / 2, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, Y1, Z2, Y1 / 2, X2 / 2, light, color);
            // center
            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z2, X2 / 2, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z1, X2 / 2, X1 / 2, light, color);

            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV + d, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV + d, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z2, X2 / 2 + d, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z2, X2 / 2 + d, X1 / 2, light, color);

            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV + d * 2, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV + d * 2, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z1, X2 / 2 + d * 2, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z2, X2 / 2 + d * 2, X1 / 2, light, color);

            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV + d * 3, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, c, y1, c, cUV + d * 3, cUV, light, color);
            vertex(entry, vertexConsumer, flowSprite, X2, y2, Z1, X2 / 2 + d * 3, X2 / 2, light, color);
            vertex(entry, vertexConsumer, flowSprite, X1, y2, Z1, X2 / 2 + d * 3, X1 / 2, light, color);
        }
        else {
            // Calm liquid maps block coordinates straight to sprite u and v: the sides use x or z
            // with height, and the top uses x and z.
            vertex(entry, vertexConsumer, stillSprite, X1, Y1, Z2, X1, Y1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, Y1, Z2, X2, Y1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, y2, Z2, X2, y2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X1, y2, Z2, X1, y2, light, color);

            vertex(entry, vertexConsumer, stillSprite, X1, Y1, Z1, X1, Y1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X1, Y1, Z2, X2, Y1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X1, y2, Z2, X2, y2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X1, y2, Z1, X1, y2, light, color);

            vertex(entry, vertexConsumer, stillSprite, X1, Y1, Z1, X1, Y1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X1, y2, Z1, X1, y2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, y2, Z1, X2, y2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, Y1, Z1, X2, Y1, light, color);

            vertex(entry, vertexConsumer, stillSprite, X2, Y1, Z1, X1, Y1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, y2, Z1, X1, y2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, y2, Z2, X2, y2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, Y1, Z2, X2, Y1, light, color);
            // top
            vertex(entry, vertexConsumer, stillSprite, X1, y2, Z1, X1, Z1, light, color);
            vertex(entry, vertexConsumer, stillSprite, X1, y2, Z2, X1, Z2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, y2, Z2, X2, Z2, light, color);
            vertex(entry, vertexConsumer, stillSprite, X2, y2, Z1, X2, Z1, light, color);
        }
    }

    /**
     * Each vertex is transformed by the pose entry, has its u and v converted through the sprite's
     * method_4580 and method_4570, and gets the same upward normal (0, 1, 0) whatever face it
     * belongs to.
     */
    private static void vertex(class_4587.class_4665 entry, class_4588 vertexConsumer, class_1058 sprite, float x, float y, float z, float u, float v, int light, int color) {
        vertexConsumer.method_56824(entry, x, y, z).method_22913(sprite.method_4580(u), sprite.method_4570(v)).method_60803(light).method_60831(entry, 0, 1, 0).method_22922(class_4608.field_21444).method_39415(color);
    }
}
