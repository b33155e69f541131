/*
 * Builds a goggle model made of one inflated box under a head part, and shifts that box vertically
 * from a GoggleHeightComponent each time it is posed. The constructor reaches the hat part through
 * the same head and hat names that getTexturedModelData registers.
 */
package com.welnoza.minepathy.client.model;

import com.welnoza.minepathy.common.component.GoggleHeightComponent;

import net.minecraft.class_12249;
import net.minecraft.class_3879;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class GogglesModel extends class_3879<GoggleHeightComponent> {

    private final class_630 hat;

    public GogglesModel(class_630 root) {
        super(root, class_12249::method_76000);

        this.hat = root.method_32086("head").method_32086("hat");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        modelPartData.method_32117("head", class_5606.method_32108()
                , class_5603.field_27701)
                .method_32117("hat", class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-4, -4, -5, 8, 4, 9, new class_5605(0.625f))
                , class_5603.field_27701);

        return class_5607.method_32110(modelData, 64, 32);
    }

    @Override
    public void method_2819(GoggleHeightComponent state) {
        // The height is negated into field_3656, so a height of 2 places the hat at -2;
        // super.method_2819 is not called here.
        this.hat.field_3656 = -state.height();
    }
}
