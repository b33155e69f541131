// Stand-in for Minecraft: net.minecraft.client.gl.RenderPipelines (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public final class class_10799 {
    public static final RenderPipeline field_56883 = new RenderPipeline("minecraft:pipeline/gui_textured");
}
