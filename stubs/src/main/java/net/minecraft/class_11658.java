// Stand-in for Minecraft: net.minecraft.client.render.state.OutlineRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_11658 {
    public @Nullable class_2338 pos;
    public @Nullable class_265 shape;
}
