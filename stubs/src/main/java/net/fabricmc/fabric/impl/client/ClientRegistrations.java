// Stand-in for Fabric API (client registry internals), written for this project.
package net.fabricmc.fabric.impl.client;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.SpecialGuiElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.class_10515;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/** What the client registries hold, read by the stand-in client. */
public final class ClientRegistrations {
    public static final Map<class_1792, ArmorRenderer.Factory> ARMOR_RENDERERS = new ConcurrentHashMap<>();
    public static final Map<class_5601, EntityModelLayerRegistry.TexturedModelDataProvider> MODEL_LAYERS = new ConcurrentHashMap<>();
    public static final Map<class_2396<?>, ParticleFactoryRegistry.PendingParticleFactory<?>> PARTICLE_FACTORIES = new ConcurrentHashMap<>();
    public static final Map<class_2248, class_10515.class_10516> SPECIAL_BLOCK_RENDERERS = new ConcurrentHashMap<>();
    public static final List<SpecialGuiElementRegistry.Factory> SPECIAL_GUI_ELEMENTS = new CopyOnWriteArrayList<>();
    /** HUD layers in drawing order; vanilla layers are present with a null element. */
    public static final List<Map.Entry<class_2960, HudElement>> HUD_LAYERS = new CopyOnWriteArrayList<>(List.of(
            new AbstractMap.SimpleImmutableEntry<>(VanillaHudElements.CROSSHAIR, null)));
}
