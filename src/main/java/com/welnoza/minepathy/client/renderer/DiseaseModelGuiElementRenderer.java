/*
 * Draws a 3D model inside a GUI element's box. It switches the lighting mode, scales the state's
 * model to fit the box, applies the state's rotation, and draws with the state's texture and color
 * at a fixed light value. Five static factories return textured model data for different shapes.
 * Each factory lays out its cubes on a 32 by 32 texture with a single root or a few named parts.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.state.DiseaseModelGuiElementRenderState;

import net.minecraft.class_11239;
import net.minecraft.class_12249;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_3902;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;

public class DiseaseModelGuiElementRenderer extends class_11239<DiseaseModelGuiElementRenderState> {
    public DiseaseModelGuiElementRenderer(class_4597.class_4598 vertexConsumers) {
        super(vertexConsumers);
    }

    @Override
    public Class<DiseaseModelGuiElementRenderState> method_70903() {
        return DiseaseModelGuiElementRenderState.class;
    }

    @Override
    protected void method_70905(DiseaseModelGuiElementRenderState state, class_4587 matrices) {
        // The lighting mode is set on the game renderer before any vertices are emitted, so the
        // model is shaded under it.
        class_310.method_1551().field_1773.method_71114().method_71034(class_308.class_11274.field_60028);
        // The size is 80 percent of the smaller of the box's two extents. For example, a box 40
        // wide and 30 tall gives 30 * 0.8 = 24.
        float size = Math.min(state.comp_4124() - state.comp_4122(), state.comp_4125() - state.comp_4123()) * 0.8f;
        // This offset comes before the rotation and scale, so it moves along the unrotated axes.
        // With size 24 it is -15.
        matrices.method_46416(0, size * -0.625f, 0);
        matrices.method_22907(state.rotation());
        matrices.method_22905(size, size, size);
        // This comes after scaling, so 0.25 is in model units. A sphere cube spans y -8 to 0
        // pixels, which is -0.5 to 0 units, and the shift centres it on the origin.
        matrices.method_46416(0, 0.25f, 0);
        // The model's setup runs with the unit value, so no per-element input drives its pose.
        state.model().method_2819(class_3902.field_17274);
        class_4588 vertexConsumer = this.field_59933.method_73477(class_12249.method_76000(state.texture()));
        // A constant packed light value is used because a GUI element has no world position to
        // sample light from.
        state.model().method_62100(matrices, vertexConsumer, 15728880, class_4608.field_21444, state.color());
    }

    @Override
    protected String method_70906() {
        return "virus model";
    }

    /**
     * This builds an 8-unit cube from y -8 to 0 at UV (0,0), plus a second cube of the same size
     * inflated by 0.5 at UV (0,16). Each cube's unwrapped UV box is 2*(8+8)=32 wide and 8+8=16
     * tall, so together they fill the 32 by 32 texture.
     */
    public static class_5607 getSphericalTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("root", class_5606.method_32108().method_32101(0, 0).method_32097(-4f, -8f, -4f, 8, 8, 8).method_32101(0, 16).method_32098(-4, -8, -4, 8, 8, 8, new class_5605(0.5f)), class_5603.field_27701);
        return class_5607.method_32110(modelData, 32, 32);
    }

    /**
     * This follows the sphere layout with a 6 by 6 by 10 cube. Its UV box is 2*(10+6)=32 by
     * 10+6=16, so the plain and inflated copies again fill the texture exactly.
     */
    public static class_5607 getPillTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("root", class_5606.method_32108().method_32101(0, 0).method_32097(-3, -6, -5, 6, 6, 10).method_32101(0, 16).method_32098(-3, -6, -5, 6, 6, 10, new class_5605(0.5f)), class_5603.field_27701);
        return class_5607.method_32110(modelData, 32, 32);
    }

    /**
     * A 6-unit core cube spans y -6 to 0. Three flat 16 by 16 planes cross it, one of zero
     * thickness along each axis. Each plane is centred at (0,-3,0), the middle of the core. For
     * example, the upright planes run from y -11 to 5.
     */
    public static class_5607 getSpikyTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("root", class_5606.method_32108().method_32101(0, 16).method_32097(-3, -6, -3, 6, 6, 6).method_32101(0, 0).method_32097(-8, -11, 0, 16, 16, 0).method_32101(0, -16).method_32097(0, -11, -8, 0, 16, 16).method_32101(-16, 0).method_32097(-8, -3, -8, 16, 0, 16), class_5603.field_27701);
        return class_5607.method_32110(modelData, 32, 32);
    }

    /**
     * The head is a 5-unit cube pivoted at y -4.5 and tilted by 0.7854 radians (45 degrees) about
     * X and 0.6155 about Z. The root is a 2 by 2 by 6 stalk below it. Four identical legs lean by
     * -0.3927 radians (22.5 degrees) and are turned about Y by ±0.7854 and ±2.3562 radians, which
     * spaces them a quarter turn apart.
     */
    public static class_5607 getPhageTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-5, -5, 0, 5, 5, 5), class_5603.method_32091(0f, -4.5f, 0f, 0.7854f, 0, 0.6155f));
        modelPartData.method_32117("leg1", class_5606.method_32108().method_32101(8, 10).method_32097(-0.5f, 0, -4, 1, 5, 3), class_5603.method_32091(0f, 0f, 0f, -0.3927f, 0.7854f, 0f));
        modelPartData.method_32117("leg2", class_5606.method_32108().method_32101(8, 10).method_32097(-0.5f, 0, -4, 1, 5, 3), class_5603.method_32091(0f, 0f, 0f, -0.3927f, -0.7854f, 0f));
        modelPartData.method_32117("leg3", class_5606.method_32108().method_32101(8, 10).method_32097(-0.5f, 0, -4, 1, 5, 3), class_5603.method_32091(0f, 0f, 0f, -0.3927f, -2.3562f, 0f));
        modelPartData.method_32117("leg4", class_5606.method_32108().method_32101(8, 10).method_32097(-0.5f, 0, -4, 1, 5, 3), class_5603.method_32091(0f, 0f, 0f, -0.3927f, 2.3562f, 0f));
        modelPartData.method_32117("root", class_5606.method_32108().method_32101(0, 10).method_32097(-1, -6, -1, 2, 6, 2), class_5603.field_27701);
        return class_5607.method_32110(modelData, 32, 32);
    }

    /**
     * Three body cubes run front to back along Z with no gaps: 4x3x2 from z -4.5, then 6x4x5 from
     * -2.5, then 3x3x1 from 2.5. Each is repeated with a 0.2 inflation on its own UV patch. A
     * final 1x2x1 cube continues the line from z 3.5 to 4.5.
     */
    public static class_5607 getEndermiteTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        modelPartData.method_32117("root", class_5606.method_32108()
                .method_32101(0, 0).method_32097(-2, -3, -4.5f, 4, 3, 2)
                .method_32101(0, 5).method_32097(-3, -4, -2.5f, 6, 4, 5)
                .method_32101(0, 14).method_32097(-1.5f, -3, 2.5f, 3, 3, 1)
                .method_32101(0, 21).method_32098(-3, -4, -2.5f, 6, 4, 5, new class_5605(0.2f))
                .method_32101(12, 0).method_32098(-2, -3, -4.5f, 4, 3, 2, new class_5605(0.2f))
                .method_32101(8, 14).method_32098(-1.5f, -3, 2.5f, 3, 3, 1, new class_5605(0.2f))
                .method_32101(0, 18).method_32097(-0.5f, -2, 3.5f, 1, 2, 1), class_5603.field_27701);
        return class_5607.method_32110(modelData, 32, 32);
    }
}
