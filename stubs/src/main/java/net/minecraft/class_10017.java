// Stand-in for Minecraft: net.minecraft.client.render.entity.state.EntityRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.FabricRenderState;

public class class_10017 implements FabricRenderState {
}
