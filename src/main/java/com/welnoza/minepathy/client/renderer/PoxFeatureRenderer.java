/*
 * Draws 100 small cubes on the render state whenever its POX flag is set, scattering them over
 * random faces of the renderer's context model. A random generator seeded from a state field
 * picks, for each spot, a model part, a cuboid, a face and a texel on that face. The texel's
 * center gives both the texture coordinate and, by bilinear interpolation of the face's corners,
 * the cube's position. Each cube is submitted to the command queue under the part's transform,
 * which is pushed and popped on the matrix stack around each spot, and is built with the vert and
 * dist helpers.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.ModRenderStateDataKeys;

import net.minecraft.class_10055;
import net.minecraft.class_11659;
import net.minecraft.class_12249;
import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4608;
import net.minecraft.class_5819;
import net.minecraft.class_591;
import net.minecraft.class_630;

public class PoxFeatureRenderer extends class_3887<class_10055, class_591> {
    public PoxFeatureRenderer(class_3883<class_10055, class_591> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
        // Nothing is drawn unless the state's POX entry is true; a missing entry counts as false.
        if(!state.getDataOrDefault(ModRenderStateDataKeys.POX, false)) return;
        // Every cube samples the texture the state carries, so each spot takes its color from the
        // texel beneath it before the tint is applied.
        class_2960 texture = state.field_53520.comp_1626().comp_3627();
        class_1921 renderLayer = class_12249.method_76000(texture);
        // Seeding from this state field makes the sequence of picks repeat each frame while the
        // field stays the same, so the spots keep their places instead of jumping between frames.
        class_5819 random = class_5819.method_43049(state.field_53528);
        for (int pox = 0; pox < 100; pox++) {
            // The push comes before the part transform so that the pop at the end of the iteration
            // returns to the parent pose for the next spot.
            matrices.method_22903();
            class_630 part = this.method_17165().method_22697(random);
            part.method_22703(matrices);
            class_630.class_628 cuboid = part.method_22700(random);
            // Picks one face of the chosen cuboid; its four vertices carry both position and
            // texture coordinates.
            class_630.class_593 quad = class_156.method_27173(cuboid.field_3649, random);
            class_630.class_618[] vertices = quad.comp_3184();
            class_630.class_618 vert0 = vertices[0];
            class_630.class_618 vert1 = vertices[1];
            class_630.class_618 vert2 = vertices[2];
            class_630.class_618 vert3 = vertices[3];

            // Face size in texels is the texture-coordinate span times 64, floored and made
            // positive. A face spanning u 0.125 to 0.1875 gives floor(4.0) = 4.
            int width = Math.abs(class_3532.method_15375((vert3.comp_3187() - vert1.comp_3187()) * 64F));
            int height = Math.abs(class_3532.method_15375((vert3.comp_3188() - vert1.comp_3188()) * 64F));
            // Center of a random texel as a 0..1 fraction across the face: with width 4 and a draw
            // of 2, x = 2.5 / 4 = 0.625.
            float x = (random.method_43048(width) + 0.5F) / width;
            float y = (random.method_43048(height) + 0.5F) / height;

            // All corners of the cube use this one texture coordinate, so the whole cube shows the
            // color of that single texel.
            float u = class_3532.method_16439(x, vert1.comp_3187(), vert0.comp_3187());
            float v = class_3532.method_16439(y, vert1.comp_3188(), vert2.comp_3188());

            // Bilinear interpolation of the face corners: x blends vert1 toward vert0 and vert2
            // toward vert3, then y blends those two points, giving the texel center's position on
            // the face.
            float worldX = class_3532.method_16439(y, class_3532.method_16439(x, vert1.method_74250(), vert0.method_74250()), class_3532.method_16439(x, vert2.method_74250(), vert3.method_74250()));
            float worldY = class_3532.method_16439(y, class_3532.method_16439(x, vert1.method_74251(), vert0.method_74251()), class_3532.method_16439(x, vert2.method_74251(), vert3.method_74251()));
            float worldZ = class_3532.method_16439(y, class_3532.method_16439(x, vert1.method_74252(), vert0.method_74252()), class_3532.method_16439(x, vert2.method_74252(), vert3.method_74252()));
            // Half a texel's edge length in model space, raised by 0.1%, so the cube is about one
            // texel wide and reaches just past the face. An edge of length 0.25 spanning 4 texels
            // gives 0.25 / 8 × 1.001 ≈ 0.0313.
            float r = dist(vert0, vert1) / (width * 2) * 1.001F;
            float x1 = worldX - r;
            float x2 = worldX + r;
            float y1 = worldY - r;
            float y2 = worldY + r;
            float z1 = worldZ - r;
            float z2 = worldZ + r;
            // The RED flag switches the opaque tint from light grey to red.
            int color = state.getDataOrDefault(ModRenderStateDataKeys.RED, false) ? 0xFFDD0000 : 0xFFDDDDDD;
            // Each group of eight vertices forms two opposite quads that share one normal: the z1
            // and z2 faces, then x1 and x2, then y1 and y2, which together close all six sides of
            // the cube.
            queue.method_73483(matrices, renderLayer, (entry, vertexConsumer) -> {
                vert(vertexConsumer, entry, x2, y1, z1, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x1, y1, z1, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x1, y2, z1, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x2, y2, z1, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x2, y1, z2, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x1, y1, z2, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x1, y2, z2, u, v, color, class_2350.field_11043, light);
                vert(vertexConsumer, entry, x2, y2, z2, u, v, color, class_2350.field_11043, light);

                vert(vertexConsumer, entry, x1, y1, z2, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x1, y1, z1, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x1, y2, z1, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x1, y2, z2, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x2, y1, z2, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x2, y1, z1, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x2, y2, z1, u, v, color, class_2350.field_11039, light);
                vert(vertexConsumer, entry, x2, y2, z2, u, v, color, class_2350.field_11039, light);

                vert(vertexConsumer, entry, x2, y1, z1, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x1, y1, z1, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x1, y1, z2, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x2, y1, z2, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x2, y2, z1, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x1, y2, z1, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x1, y2, z2, u, v, color, class_2350.field_11036, light);
                vert(vertexConsumer, entry, x2, y2, z2, u, v, color, class_2350.field_11036, light);
            });
            matrices.method_22909();
        }
    }

    /**
     * Emits one full vertex: the position transformed by the pose entry, the shared texture
     * coordinate, the tint, the light, the default overlay and the direction's normal transformed
     * by the entry.
     */
    private static void vert(class_4588 vertexConsumer, class_4587.class_4665 entry, float x, float y, float z, float u, float v, int color, class_2350 direction, int light) {
        vertexConsumer.method_56824(entry, x, y, z)
                .method_22913(u, v)
                .method_39415(color)
                .method_60803(light)
                .method_22922(class_4608.field_21444)
                .method_60831(entry, direction.method_10148(), direction.method_10164(), direction.method_10165());
    }

    /**
     * Euclidean distance between two vertex positions: the square root of the summed squared
     * differences.
     */
    private static float dist(class_630.class_618 a, class_630.class_618 b) {
        return class_3532.method_15355(class_3532.method_27285(b.method_74250() - a.method_74250()) + class_3532.method_27285(b.method_74251() - a.method_74251()) + class_3532.method_27285(b.method_74252() - a.method_74252()));
    }
}
