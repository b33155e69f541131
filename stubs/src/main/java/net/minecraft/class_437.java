// Stand-in for Minecraft: net.minecraft.client.gui.screen.Screen (yarn), for the mod's build and runs.
// Children, focus and input dispatch are kept; drawing is not rebuilt.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jspecify.annotations.Nullable;

public abstract class class_437 implements class_364 {
    protected final class_310 field_22787;
    protected final class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();
    private @Nullable class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22787 = class_310.method_1551();
        this.field_22793 = field_22787.field_1772;
    }

    public final void method_25423(int width, int height) {
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    public void method_25393() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public class_327 method_64506() {
        return field_22793;
    }

    public void method_25420(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
    }

    public void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        method_25420(ctx, mouseX, mouseY, deltaTicks);
        for (class_364 child : children) {
            if (child instanceof class_339 widget) {
                widget.method_25394(ctx, mouseX, mouseY, deltaTicks);
            }
        }
    }

    /** Renders, then draws the tooltip the render deferred. */
    public final void method_47413(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        method_25394(ctx, mouseX, mouseY, deltaTicks);
        ctx.method_73199();
    }

    @Override
    public boolean method_25404(class_11908 input) {
        // Escape (key 256) always closes the screen here and method_25421 is never checked;
        // Minecraft closes on Escape only when that method returns true.
        if (input.key() == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(input);
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        for (class_364 child : children) {
            if (child.method_25402(click, doubled)) {
                if (focused != null) {
                    focused.method_25365(false);
                }
                focused = child;
                child.method_25365(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        for (class_364 child : children) {
            if (child.method_25405(mouseX, mouseY) && child.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount)) {
                return true;
            }
        }
        return false;
    }
}
