// Stand-in for Minecraft: net.minecraft.client.render.command.RenderCommandQueue (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_11785 {
    <S> void method_73489(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay,
            int outlineColor, class_11683.@Nullable class_11792 crumblingOverlay);

    <S> void method_73490(class_3879<? super S> model, S state, class_4587 matrices, class_1921 layer, int light, int overlay,
            int tintedColor, @Nullable class_1058 sprite, int outlineColor, class_11683.@Nullable class_11792 crumblingOverlay);

    void method_73491(class_630 part, class_4587 matrices, class_1921 layer, int light, int overlay, @Nullable class_1058 sprite);

    void method_73492(class_630 part, class_4587 matrices, class_1921 layer, int light, int overlay, @Nullable class_1058 sprite,
            int tintedColor, class_11683.@Nullable class_11792 crumblingOverlay);

    void method_73483(class_4587 matrices, class_1921 layer, class_11659.class_11660 custom);
}
