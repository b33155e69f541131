// Stand-in for Minecraft: net.minecraft.client.gui.DrawContext (yarn), for the mod's build and runs.
// Nothing is drawn; the matrices, the GUI state and the tooltip pass (measuring its components) are kept.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.fabricmc.fabric.api.client.rendering.v1.DrawItemStackOverlayCallback;
import org.joml.Matrix3x2fStack;
import org.jspecify.annotations.Nullable;

public class class_332 {
    private final class_310 client;
    public final class_11246 field_59826;
    public final class_8214 field_44659 = new class_8214();
    private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
    private @Nullable Runnable tooltipDrawer;

    public class_332(class_310 client, class_11246 state) {
        this.client = client;
        this.field_59826 = state;
    }

    /**
     * Returns a fixed width, where vanilla returns the window's scaled width.
     */
    public int method_51421() {
        return class_310.WIDTH;
    }

    /**
     * Returns a fixed height, where vanilla returns the window's scaled height.
     */
    public int method_51443() {
        return class_310.HEIGHT;
    }

    public Matrix3x2fStack method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_52706(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height) {
    }

    public void method_52707(RenderPipeline pipeline, class_2960 sprite, int x, int y, int width, int height, int color) {
    }

    public void method_70846(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v,
            int x, int y, int width, int height) {
    }

    public void method_52708(RenderPipeline pipeline, class_2960 sprite, int textureWidth, int textureHeight, int u, int v,
            int x, int y, int width, int height, int color) {
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
    }

    public void method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
    }

    public void method_35720(class_327 textRenderer, class_5481 text, int x, int y, int color) {
    }

    /** Draws nothing; fires Fabric's overlay callback as Fabric's hook here does. */
    public void method_51431(class_327 textRenderer, class_1799 stack, int x, int y) {
        if (!stack.method_7960()) {
            DrawItemStackOverlayCallback.EVENT.invoker().onDrawItemStackOverlay(this, textRenderer, stack, x, y);
        }
    }

    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        method_64038(textRenderer, text, Optional.empty(), x, y);
    }

    public void method_64038(class_327 textRenderer, List<class_2561> text, Optional<class_5632> data, int x, int y) {
        List<class_5684> components = new ArrayList<>(text.stream().map(line -> class_5684.method_32662(line.method_30937())).toList());
        data.ifPresent(d -> components.add(Math.min(1, components.size()), class_5684.method_32663(d)));
        tooltipDrawer = () -> drawTooltipImmediately(textRenderer, components, x, y);
    }

    public void method_71274(List<class_5481> text, int x, int y) {
        List<class_5684> components = text.stream().map(class_5684::method_32662).toList();
        tooltipDrawer = () -> drawTooltipImmediately(client.field_1772, components, x, y);
    }

    public void method_73199() {
        if (tooltipDrawer != null) {
            Runnable drawer = tooltipDrawer;
            tooltipDrawer = null;
            drawer.run();
        }
    }

    /** Lays the components out as vanilla does: each is measured after zine's cacheDimensions hook, then asked to draw. */
    private void drawTooltipImmediately(class_327 textRenderer, List<class_5684> components, int x, int y) {
        // Unlike vanilla, no positioner moves the box away from the given point, and no 2-pixel
        // gap follows the first line.
        int width = 0;
        int height = 0;
        for (class_5684 component : components) {
            component.zine$cacheDimensions(textRenderer);
            width = Math.max(width, component.method_32664(textRenderer));
            height += component.method_32661(textRenderer);
        }
        int lineY = y;
        for (class_5684 component : components) {
            component.method_32666(textRenderer, x, lineY, width, height, this);
            lineY += component.method_32661(textRenderer);
        }
    }

    /** DrawContext$ScissorStack: the stand-in never pushes a scissor area. */
    public static class class_8214 {
        public @Nullable class_8030 method_70863() {
            return null;
        }
    }
}
