/*
 * Describes a three-piece instrument model and poses it for each draw. getTexturedModelData builds
 * a part tree on a 64 by 64 texture: a fixed base with two child arms, detector and xray_tube. The
 * constructor looks up those same named parts from the baked root. method_2819 then copies the two
 * angles from a State holder onto them. The name strings used in both places must agree.
 */
package com.welnoza.minepathy.client.model;

import net.minecraft.class_12249;
import net.minecraft.class_3879;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class DiffractometerModel extends class_3879<DiffractometerModel.State> {

    /**
     * Cached at construction so method_2819 can write to the arm parts without a name lookup on
     * every call.
     */
    private final class_630 detector;
    private final class_630 xrayTube;

    public DiffractometerModel(class_630 root) {
        super(root, class_12249::method_76000);

        class_630 base = root.method_32086("base");
        this.detector = base.method_32086("detector");
        this.xrayTube = base.method_32086("xray_tube");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        class_5610 base = modelPartData.method_32117("base", class_5606.method_32108()
                        .method_32101(0, 18).method_32097(-5, -3, -5, 10, 3, 10)
                        .method_32101(30, 31).method_32097(-2, -7, -4, 4, 1, 4)
                        .method_32101(0, 0).method_32097(-7, -16, 0, 14, 14, 4)
                , class_5603.field_27701);

        // Both arms are attached to base with the same transform values (0, -9, -1.5), so they
        // share one anchor point.
        base.method_32117("detector", class_5606.method_32108()
                        .method_32101(0, 31).method_32097(2, -1.5f, -1.5f, 6, 3, 3)
                , class_5603.method_32090(0, -9, -1.5f));

        base.method_32117("xray_tube", class_5606.method_32108()
                        .method_32101(18, 42).method_32098(-7, -3, -1.5f, 3, 6, 3, new class_5605(0.2f))
                        .method_32101(18, 37).method_32098(-7, 1, -1.5f, 3, 2, 3, new class_5605(-0.05f))
                        .method_32101(18, 31).method_32098(-7, -2.9f, -1.5f, 3, 3, 3, new class_5605(-0.05f))
                , class_5603.method_32090(0, -9, -1.5f));

        return class_5607.method_32110(modelData, 64, 64);
    }

    @Override
    public void method_2819(State state) {
        super.method_2819(state);
        // Assigned after super.method_2819, so whatever the super call writes to these fields is
        // replaced; the angles go into field_3674 unchanged.
        xrayTube.field_3674 = state.xrayTubeAngle;
        detector.field_3674 = state.detectorAngle;
    }

    /**
     * Mutable holder that the caller fills before calling method_2819; both angles start at 0.
     */
    public static class State {
        public float xrayTubeAngle, detectorAngle;
    }
}
