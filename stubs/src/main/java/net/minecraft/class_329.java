// Stand-in for Minecraft: net.minecraft.client.gui.hud.InGameHud (yarn), for the mod's build and runs.
// Draws the HUD layers in Fabric's order (vanilla's crosshair among them), then the hotbar and the food bar.
package net.minecraft;

import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.impl.client.ClientRegistrations;

public class class_329 {
    private static final class_2960 FOOD_EMPTY = class_2960.method_60656("hud/food_empty");
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    public void method_1753(class_332 ctx, class_9779 tickCounter) {
        for (Map.Entry<class_2960, HudElement> layer : ClientRegistrations.HUD_LAYERS) {
            if (layer.getValue() != null) {
                layer.getValue().render(ctx, tickCounter);
            } else if (layer.getKey().equals(VanillaHudElements.CROSSHAIR)) {
                method_1736(ctx, tickCounter);
            }
        }
        if (client.field_1724 != null) {
            method_1759(ctx, tickCounter);
            method_58477(ctx, client.field_1724, ctx.method_51443() - 39, ctx.method_51421() / 2 + 91);
        }
    }

    private void method_1736(class_332 ctx, class_9779 tickCounter) {
    }

    /** renderHotbar: each hotbar stack goes through the item-drawing path the screens use */
    private void method_1759(class_332 ctx, class_9779 tickCounter) {
        for (int i = 0; i < 9; ++i) {
            ctx.method_51431(client.field_1772, client.field_1724.method_31548().method_5438(i), ctx.method_51421() / 2 - 88 + i * 20,
                    ctx.method_51443() - 19);
        }
    }

    private void method_58477(class_332 ctx, class_1657 player, int top, int right) {
        for (int i = 0; i < 10; ++i) {
            ctx.method_52706(class_10799.field_56883, FOOD_EMPTY, right - i * 8 - 9, top, 9, 9);
        }
    }
}
