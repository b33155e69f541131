/*
 * Describes one GUI element that draws a model with a texture, rotation, tint and scale inside the
 * rectangle from (x1, y1) to (x2, y2), optionally clipped to a scissor area.
 */
package com.welnoza.minepathy.client.state;

import net.minecraft.class_11256;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_3902;
import net.minecraft.class_8030;

import org.joml.Quaternionfc;
import org.jspecify.annotations.Nullable;

public record DiseaseModelGuiElementRenderState(class_3879<class_3902> model, class_2960 texture, Quaternionfc rotation, int color, int x1, int y1, int x2, int y2, float scale, @Nullable class_8030 scissorArea, @Nullable class_8030 bounds) implements class_11256 {
    /**
     * Derives the bounds from the corner coordinates and the scissor area through the interface's
     * static helper, so callers supply only the scissor area.
     */
    public DiseaseModelGuiElementRenderState(class_3879<class_3902> model, class_2960 texture, Quaternionfc rotation, int color, int x1, int y1, int x2, int y2, float scale, @Nullable class_8030 scissorArea) {
        this(model, texture, rotation, color, x1, y1, x2, y2, scale, scissorArea, class_11256.method_71535(x1, y1, x2, y2, scissorArea));
    }

    /**
     * The interface declares its accessors under its own names, so each one is forwarded
     * explicitly to the matching record component.
     */
    @Override
    public int comp_4122() {
        return this.x1;
    }

    @Override
    public int comp_4123() {
        return this.y1;
    }

    @Override
    public int comp_4124() {
        return this.x2;
    }

    @Override
    public int comp_4125() {
        return this.y2;
    }

    @Override
    public float comp_4133() {
        return this.scale;
    }

    @Override
    public @Nullable class_8030 comp_4128() {
        return this.scissorArea;
    }

    @Override
    public @Nullable class_8030 comp_4274() {
        return this.bounds;
    }
}
