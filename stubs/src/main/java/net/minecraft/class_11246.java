// Stand-in for Minecraft: net.minecraft.client.gui.render.state.GuiRenderState (yarn), for the mod's build and runs.
package net.minecraft;

public class class_11246 {
    public void method_70922(class_11256 state) {
    }
}
