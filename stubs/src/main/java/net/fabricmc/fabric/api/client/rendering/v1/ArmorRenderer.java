// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_4587;
import net.minecraft.class_572;
import net.minecraft.class_5617;

/** Renders an armour item in place of the vanilla armour model; factories are kept in ClientRegistrations. */
public interface ArmorRenderer {
    static void register(Factory factory, class_1935... items) {
        for (class_1935 item : items) {
            if (ClientRegistrations.ARMOR_RENDERERS.putIfAbsent(item.method_8389(), factory) != null) {
                throw new IllegalArgumentException("Custom armor renderer already exists for " + item.method_8389());
            }
        }
    }

    void render(class_4587 matrices, class_11659 orderedRenderCommandQueue, class_1799 stack, class_10034 bipedEntityRenderState,
                class_1304 slot, int light, class_572<class_10034> contextModel);

    default boolean shouldRenderDefaultHeadItem(class_1309 entity, class_1799 stack) {
        return true;
    }

    @FunctionalInterface
    interface Factory {
        ArmorRenderer createArmorRenderer(class_5617.class_5618 context);
    }
}
