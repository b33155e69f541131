/*
 * Draws the hazmat suit through a wrapper that copies part transforms from the wearer's context
 * model onto the suit model. The texture is chosen per stack, and the torn texture is used when
 * the TORN component is present. The same render state fills both halves of the pair handed to the
 * wrapper.
 */
package com.welnoza.minepathy.client.renderer;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.model.HazmatSuitModel;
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
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_572;

public class HazmatSuitArmorRenderer implements ArmorRenderer {
    private static final class_2960 TEXTURE = Mod.id("textures/entity/hazmat_suit.png");
    private static final class_2960 TORN_TEXTURE = Mod.id("textures/entity/hazmat_suit_torn.png");

    private final class_572<class_10034> model;
    /**
     * The cache is keyed by identity, with one wrapper per context model instance. Both type
     * arguments are the render state, which matches the Pair.of(state, state) passed at draw time.
     */
    private final Map<class_3879<?>, TransformCopyingModel<class_10034, class_10034>> models = new Reference2ObjectOpenHashMap<>();

    public HazmatSuitArmorRenderer(class_5617.class_5618 ctx) {
        this.model = new HazmatSuitModel(ctx.method_32167(ModEntityModelLayers.HAZMAT_SUIT));
    }

    @Override
    public void render(class_4587 matrices, class_11659 queue, class_1799 stack, class_10034 state, class_1304 slot, int light, class_572<class_10034> contextModel) {
        // computeIfAbsent builds the wrapper only on the first call for a given context model, and
        // later calls reuse it.
        queue.method_73489(this.models.computeIfAbsent(contextModel, o -> TransformCopyingModel.create(contextModel, this.model, true)),
                Pair.of(state, state),
                matrices, this.model.method_23500(getTexture(stack)), light, class_4608.field_21444, 0, null);
    }

    /**
     * Only the component's presence matters, and its value is never read. Because the method is
     * static, picking a texture needs no renderer instance.
     */
    public static class_2960 getTexture(class_1799 stack) {
        return stack.method_57826(ModDataComponentTypes.TORN) ? TORN_TEXTURE : TEXTURE;
    }
}
