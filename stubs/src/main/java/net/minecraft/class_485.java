// Stand-in for Minecraft: net.minecraft.client.gui.screen.ingame.StatusEffectsDisplay (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class class_485 {
    private static final class_2960 EFFECT_BACKGROUND = class_2960.method_60656("container/inventory/effect_background");
    private final class_465<?> field_54477;
    private final class_310 client;

    public class_485(class_465<?> parent) {
        this.field_54477 = parent;
        this.client = class_310.method_1551();
    }

    public void method_75368(class_332 ctx, int mouseX, int mouseY) {
        Collection<class_1293> effects = client.field_1724.method_6026();
        if (effects.isEmpty()) {
            return;
        }
        int x = field_54477.field_2776 + field_54477.field_2792 + 2;
        method_2477(ctx, effects, x, 33, mouseX, mouseY, field_54477.field_22789 - x);
    }

    private void method_2477(class_332 ctx, Collection<class_1293> effects, int x, int height, int mouseX, int mouseY, int width) {
        int y = field_54477.field_2800;
        class_327 textRenderer = field_54477.method_64506();
        for (class_1293 effect : effects) {
            // The title is the bare effect name; Minecraft appends the amplifier level, such as
            // II.
            class_2561 title = class_2561.method_43471(effect.method_5586());
            // Whole seconds from ticks / 20, so 610 ticks shows as 30s; Minecraft formats minutes
            // and seconds and marks infinite effects.
            class_2561 duration = class_2561.method_43470(effect.method_5584() / 20 + "s");
            int backgroundWidth = method_18642(ctx, textRenderer, title, duration, x, y, false, width);
            method_75369(ctx, title, duration, textRenderer, x, y, backgroundWidth, height, mouseX, mouseY);
            y += height;
        }
    }

    protected int method_18642(class_332 ctx, class_327 textRenderer, class_2561 firstLine, class_2561 secondLine, int x, int y,
            boolean withShadow, int width) {
        int backgroundWidth = Math.min(width, 32 + Math.max(textRenderer.method_27525(firstLine), textRenderer.method_27525(secondLine)));
        ctx.method_52706(class_10799.field_56883, EFFECT_BACKGROUND, x, y, backgroundWidth, 32);
        return backgroundWidth;
    }

    protected void method_75369(class_332 ctx, class_2561 title, class_2561 description, class_327 textRenderer, int x, int y,
            int backgroundWidth, int height, int mouseX, int mouseY) {
        boolean showTooltip = textRenderer.method_27525(title) > backgroundWidth - 32;
        ctx.method_35720(textRenderer, title.method_30937(), x + 28, y + 6, -1);
        ctx.method_35720(textRenderer, description.method_30937(), x + 28, y + 16, -1);
        if (showTooltip && mouseX >= x && mouseX < x + backgroundWidth && mouseY >= y && mouseY < y + height) {
            ctx.method_64038(textRenderer, List.of(title, description), Optional.empty(), mouseX, mouseY);
        }
    }
}
