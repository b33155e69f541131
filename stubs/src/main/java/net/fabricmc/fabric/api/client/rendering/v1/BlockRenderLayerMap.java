// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_11515;
import net.minecraft.class_2248;

/** Render layers only matter for drawing, which the stand-in client does not do. */
public final class BlockRenderLayerMap {
    public static void putBlocks(class_11515 layer, class_2248... blocks) {
    }
}
