// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.SpecialBlockRendererRegistry, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_10515;
import net.minecraft.class_2248;

public final class SpecialBlockRendererRegistry {
    public static void register(class_2248 block, class_10515.class_10516 unbakedRenderer) {
        ClientRegistrations.SPECIAL_BLOCK_RENDERERS.put(block, unbakedRenderer);
    }
}
