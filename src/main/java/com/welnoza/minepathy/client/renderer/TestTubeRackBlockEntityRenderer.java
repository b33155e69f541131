/*
 * Renders the liquid in up to five test tubes of a rack block as textured, tinted boxes whose
 * height follows each tube's solution volume. The state update copies a fill level and color for
 * each slot, taken from the block entity's stacks and the tube's block-state flag, and also copies
 * the rack's axis. The render step reads only that state and lays the five slots along one
 * horizontal line chosen by the axis. Each box is built by submitTube from the sprite fetched once
 * in the constructor.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.state.TestTubeRackBlockEntityRenderState;
import com.welnoza.minepathy.common.block.TestTubeRackBlock;
import com.welnoza.minepathy.common.block.entity.TestTubeRackBlockEntity;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;

import net.minecraft.class_1058;
import net.minecraft.class_1088;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_12075;
import net.minecraft.class_12249;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5614;
import net.minecraft.class_827;

import org.jspecify.annotations.Nullable;

public class TestTubeRackBlockEntityRenderer implements class_827<TestTubeRackBlockEntity, TestTubeRackBlockEntityRenderState> {
    /**
     * Sprite whose texture region every tube face samples; it is resolved once from the context.
     */
    private final class_1058 sprite;

    public TestTubeRackBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.sprite = ctx.comp_4541().method_73030(class_1088.field_64595);
    }

    @Override
    public TestTubeRackBlockEntityRenderState method_74335() {
        return new TestTubeRackBlockEntityRenderState();
    }

    @Override
    public void method_3569(TestTubeRackBlockEntityRenderState state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        int light = state.field_62676;
        // The queued callback reads these captured references rather than going back to the state
        // object.
        int[] colors = state.colors;
        float[] levels = state.levels;
        class_2350.class_2351 axis = state.axis;
        queue.method_73483(matrices, class_12249.method_75977(), (entry, vertexConsumer) -> {
            for(int i = 0; i < 5; i++) {
                int color = colors[i];
                float level = levels[i];
                // A level of 0 marks an empty or absent tube, so nothing is drawn for it.
                if(level <= 0) continue;
                // For this axis value the tubes run along x from 7/8 downward in steps of 3/16
                // (slot 0 at 0.875, slot 4 at 0.125) at z = 1/2. Otherwise they run along z from
                // 1/8 up to 0.875 at x = 1/2.
                if(axis == class_2350.class_2351.field_11051) {
                    submitTube(entry, vertexConsumer, 7 / 8f - 0.1875f * i, 1 / 2f, level, light, color);
                } else {
                    submitTube(entry, vertexConsumer, 1 / 2f, 1 / 8f + 0.1875f * i, level, light, color);
                }
            }
        });
    }

    private void submitTube(class_4587.class_4665 entry, class_4588 vertexConsumer, float x, float z, float level, int light, int color) {
        // Half the tube's width, giving a box 0.1125 wide around (x, z).
        float r = 0.05625F;
        float y1 = 1 / 8f;
        // The liquid starts at 1/8 and rises by at most half a block: a full level of 1 tops out
        // at 0.625, and a level of 0.4 at 0.325.
        float y2 = y1 + level * 1 / 2f;
        float x1 = x - r;
        float x2 = x + r;
        float z1 = z - r;
        float z2 = z + r;
        // Emits four side faces (z2, x1, z1, x2) and then the top at y2; no bottom face is
        // emitted. The sides use their horizontal coordinate and y as sprite coordinates, and the
        // top uses x and z, so the texture follows block-space position.
        vertex(entry, vertexConsumer, x1, y1, z2, x1, y1, light, color);
        vertex(entry, vertexConsumer, x2, y1, z2, x2, y1, light, color);
        vertex(entry, vertexConsumer, x2, y2, z2, x2, y2, light, color);
        vertex(entry, vertexConsumer, x1, y2, z2, x1, y2, light, color);
        vertex(entry, vertexConsumer, x1, y1, z1, z1, y1, light, color);
        vertex(entry, vertexConsumer, x1, y1, z2, z2, y1, light, color);
        vertex(entry, vertexConsumer, x1, y2, z2, z2, y2, light, color);
        vertex(entry, vertexConsumer, x1, y2, z1, z1, y2, light, color);
        vertex(entry, vertexConsumer, x1, y1, z1, x1, y1, light, color);
        vertex(entry, vertexConsumer, x1, y2, z1, x1, y2, light, color);
        vertex(entry, vertexConsumer, x2, y2, z1, x2, y2, light, color);
        vertex(entry, vertexConsumer, x2, y1, z1, x2, y1, light, color);
        vertex(entry, vertexConsumer, x2, y1, z1, z1, y1, light, color);
        vertex(entry, vertexConsumer, x2, y2, z1, z1, y2, light, color);
        vertex(entry, vertexConsumer, x2, y2, z2, z2, y2, light, color);
        vertex(entry, vertexConsumer, x2, y1, z2, z2, y1, light, color);
        vertex(entry, vertexConsumer, x1, y2, z1, x1, z1, light, color);
        vertex(entry, vertexConsumer, x1, y2, z2, x1, z2, light, color);
        vertex(entry, vertexConsumer, x2, y2, z2, x2, z2, light, color);
        vertex(entry, vertexConsumer, x2, y2, z1, x2, z1, light, color);
    }

    /**
     * Maps the 0..1 u and v onto the sprite's region of its atlas before emitting; every vertex
     * gets an upward normal whatever face it belongs to.
     */
    private void vertex(class_4587.class_4665 entry, class_4588 vertexConsumer, float x, float y, float z, float u, float v, int light, int color) {
        vertexConsumer.method_56824(entry, x, y, z)
                .method_22913(sprite.method_4580(u), sprite.method_4570(v))
                .method_60803(light)
                .method_60831(entry, 0, 1, 0)
                .method_39415(color);
    }

    @Override
    public void method_74331(TestTubeRackBlockEntity entity, TestTubeRackBlockEntityRenderState state, float tickProgress, class_243 cameraPos, class_11683.@Nullable class_11792 crumblingOverlay) {
        // The default update runs first so the shared base fields are filled before the tube data.
        class_827.super.method_74331(entity, state, tickProgress, cameraPos, crumblingOverlay);
        for(int i = 0; i < 5; i++) {
            class_1799 stack = entity.getStack(i);
            SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
            // A tube shows liquid only when its stack has a solution and the block state's flag
            // for that slot is on; a missing flag counts as off.
            if (solution != null && entity.method_11010().method_61767(TestTubeRackBlock.TUBE_PROPERTIES.get(i), false)) {
                // The volume is clamped to 0..100 and scaled to 0..1: a volume of 250 gives 1.0,
                // and 35 gives 0.35.
                state.levels[i] = class_3532.method_15340(solution.getVolume(), 0, 100) * 0.01F;
                state.colors[i] = solution.getColor();
            } else {
                // Both values are reset so that a state which showed liquid in this slot before
                // holds none now.
                state.levels[i] = 0;
                state.colors[i] = 0;
            }
        }

        // Read with a default, so a block state that lacks the axis property lays the tubes out as
        // if on that default axis.
        state.axis = entity.method_11010().method_61767(TestTubeRackBlock.AXIS, class_2350.class_2351.field_11051);
    }
}
