// Stand-in for Minecraft: net.minecraft.client.gui.render.state.special.SpecialGuiElementRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_11256 {
    int comp_4122();

    int comp_4123();

    int comp_4124();

    int comp_4125();

    float comp_4133();

    @Nullable class_8030 comp_4128();

    @Nullable class_8030 comp_4274();

    static @Nullable class_8030 method_71535(int x1, int y1, int x2, int y2, @Nullable class_8030 scissorArea) {
        class_8030 bounds = new class_8030(x1, y1, x2 - x1, y2 - y1);
        return scissorArea != null ? scissorArea.method_49701(bounds) : bounds;
    }
}
