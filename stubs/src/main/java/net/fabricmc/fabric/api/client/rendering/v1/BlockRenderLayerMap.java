// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_11515;
import net.minecraft.class_2248;

public final class BlockRenderLayerMap {
    public static void putBlocks(class_11515 layer, class_2248... blocks) {
        for (class_2248 block : blocks) {
            ClientRegistrations.BLOCK_RENDER_LAYERS.put(block, layer);
        }
    }
}
