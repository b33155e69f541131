/*
 * Draws goggles on a wearer's head as an armor renderer. The goggles model is wrapped so that it
 * copies part transforms from the wearer's context model. It is drawn with the render state paired
 * with the stack's goggle height. Returning false from the head-item hook switches off the default
 * head-item drawing for these stacks.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.model.GogglesModel;
import com.welnoza.minepathy.common.component.GoggleHeightComponent;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.TransformCopyingModel;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_572;

public class GogglesArmorRenderer implements ArmorRenderer {
    private static final class_2960 TEXTURE = Mod.id("textures/entity/goggles.png");
    private final GogglesModel model;
    /**
     * The map is keyed by object identity, so each distinct context model gets one
     * transform-copying wrapper, built once and reused.
     */
    private final Map<class_3879<?>, TransformCopyingModel<class_10034, GoggleHeightComponent>> models = new Reference2ObjectOpenHashMap<>();


    public GogglesArmorRenderer(class_5617.class_5618 ctx) {
        this.model = new GogglesModel(ctx.method_32167(ModEntityModelLayers.GOGGLES));
    }

    @Override
    public void render(class_4587 matrices, class_11659 queue, class_1799 stack, class_10034 state, class_1304 slot, int light, class_572<class_10034> contextModel) {
        // The wrapper is created only the first time a context model is seen. A stack without a
        // GOGGLE_HEIGHT component falls back to GoggleHeightComponent.DEFAULT.
        queue.method_73489(this.models.computeIfAbsent(contextModel, o -> TransformCopyingModel.create(contextModel, this.model, true)),
                Pair.of(state, stack.method_58695(ModDataComponentTypes.GOGGLE_HEIGHT, GoggleHeightComponent.DEFAULT)),
                matrices, this.model.method_23500(TEXTURE), light, class_4608.field_21444, 0, null);
    }

    @Override
    public boolean shouldRenderDefaultHeadItem(class_1309 entity, class_1799 stack) {
        return false;
    }
}
