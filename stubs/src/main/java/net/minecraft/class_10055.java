// Stand-in for Minecraft: net.minecraft.client.render.entity.state.PlayerEntityRenderState (yarn), for the mod's build and runs.
package net.minecraft;

public class class_10055 extends class_10034 {
    public class_8685 field_53520 = class_8685.STEVE;
    public int field_53528;
}
