/*
 * Builds a suit model of seven boxes: a head with a hat nested under it, a body, two arms and two
 * legs. The constructor only passes a root to the parent, so getTexturedModelData holds every box,
 * texture offset and pivot. The head and body keep the zero pivot, while each arm and leg pair
 * sits on pivots mirrored across x.
 */
package com.welnoza.minepathy.client.model;

import net.minecraft.class_10034;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * Full-body suit worn over the player. Its parts carry the biped names, so transforms copied by
 * name from the wearer's model pose it.
 */
public class HazmatSuitModel extends class_572<class_10034> {

    public HazmatSuitModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // Every box uses this 1.0 except the hat, which takes 1.5 so it stays outside the head box
        // it is nested in.
        class_5605 dilation = new class_5605(1.0f);

        // The hat is added to the part that the head call returns, not to the root, so it follows
        // the head's transform.
        modelPartData.method_32117("head", class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-4, -8, -4, 8, 8, 8, dilation)
                , class_5603.field_27701)
                .method_32117("hat", class_5606.method_32108()
                        .method_32101(32, 0).method_32098(-4, -8, -4, 8, 8, 8, new class_5605(1.5f))
                , class_5603.field_27701);
        modelPartData.method_32117("body", class_5606.method_32108()
                        .method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, dilation)
                , class_5603.field_27701);
        // Both arms read the texture region at 40,16. The right box spans x from -3 to 1 around a
        // pivot at -5, and the left box spans -1 to 3 around a pivot at 5, so the two mirror each
        // other.
        modelPartData.method_32117("right_arm", class_5606.method_32108()
                        .method_32101(40, 16).method_32098(-3, -2, -2, 4, 12, 4, dilation)
                , class_5603.method_32090(-5, 2, 0));
        modelPartData.method_32117("left_arm", class_5606.method_32108()
                        .method_32101(40, 16).method_32098(-1, -2, -2, 4, 12, 4, dilation)
                , class_5603.method_32090(5, 2, 0));
        // The legs pivot at y 12, where the body's 12-tall box starting at y 0 ends, and sit 1.9
        // either side of the centre.
        modelPartData.method_32117("right_leg", class_5606.method_32108()
                        .method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, dilation)
                , class_5603.method_32090(-1.9f, 12, 0));
        modelPartData.method_32117("left_leg", class_5606.method_32108()
                        .method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, dilation)
                , class_5603.method_32090(1.9f, 12, 0));

        // The texture offsets used above index a texture declared as 64 wide and 32 tall.
        return class_5607.method_32110(modelData, 64, 32);
    }
}
