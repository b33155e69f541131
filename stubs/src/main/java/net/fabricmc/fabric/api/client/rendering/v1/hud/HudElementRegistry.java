// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_2960;

/** Keeps the HUD layer order in ClientRegistrations.HUD_LAYERS, which the client stand-in draws. */
public final class HudElementRegistry {
    public static void attachElementAfter(class_2960 afterThis, class_2960 identifier, HudElement element) {
        List<Map.Entry<class_2960, HudElement>> layers = ClientRegistrations.HUD_LAYERS;
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).getKey().equals(afterThis)) {
                layers.add(i + 1, new AbstractMap.SimpleImmutableEntry<>(identifier, element));
                return;
            }
        }
        throw new IllegalArgumentException("No HUD element " + afterThis);
    }
}
