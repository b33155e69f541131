// Stand-in for Minecraft: net.minecraft.client.gui.render.state.GuiRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11246 {
    /** The special elements (entities, models) added this frame, drawn by their renderers after the GUI. */
    public final List<class_11256> specialElements = new ArrayList<>();

    public void method_70922(class_11256 state) {
        specialElements.add(state);
    }
}
