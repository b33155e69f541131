// Stand-in for Minecraft: net.minecraft.client.render.entity.state.BipedEntityRenderState (yarn), for the mod's build and runs.
package net.minecraft;

public class class_10034 extends class_10042 {
    public boolean field_53410;
    public class_1799 field_53418 = class_1799.field_8037;
}
