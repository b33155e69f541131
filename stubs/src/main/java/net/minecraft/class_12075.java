// Stand-in for Minecraft: net.minecraft.client.render.state.CameraRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import org.joml.Quaternionf;

public class class_12075 {
    public Quaternionf field_63081 = new Quaternionf();
}
