// Stand-in for Minecraft: net.minecraft.client.gui.tooltip.TooltipComponent (yarn), for the mod's build and runs.
package net.minecraft;

import com.welnoza.zine.injected.ZineTooltipComponent;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 extends ZineTooltipComponent {
    static class_5684 method_32662(class_5481 text) {
        return new class_5684() {
            @Override
            public int method_32661(class_327 textRenderer) {
                return 10;
            }

            @Override
            public int method_32664(class_327 textRenderer) {
                return textRenderer.method_30880(text);
            }
        };
    }

    /** Asks Fabric's TooltipComponentCallback, as Fabric's hook on this method does; vanilla data kinds are not rebuilt. */
    static class_5684 method_32663(class_5632 data) {
        class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(data);
        if (component == null) {
            throw new IllegalArgumentException("Unknown TooltipComponent");
        }
        return component;
    }

    int method_32661(class_327 textRenderer);

    int method_32664(class_327 textRenderer);

    default void method_32666(class_327 textRenderer, int x, int y, int width, int height, class_332 ctx) {
    }
}
