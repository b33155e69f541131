// Stand-in for Minecraft: net.minecraft.client.render.block.entity.state.BlockEntityRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.FabricRenderState;
import org.jspecify.annotations.Nullable;

public class class_11954 implements FabricRenderState {
    public class_2680 field_62674 = class_2246.field_10124.method_9564();
    public int field_62676 = 0xF000F0;
    public class_11683.@Nullable class_11792 field_62677;
}
