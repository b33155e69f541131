// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.DrawItemStackOverlayCallback, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1799;
import net.minecraft.class_327;
import net.minecraft.class_332;

/** Fired by DrawContext when it draws an item stack's overlay in a slot. */
@FunctionalInterface
public interface DrawItemStackOverlayCallback {
    Event<DrawItemStackOverlayCallback> EVENT = EventFactory.createArrayBacked(DrawItemStackOverlayCallback.class,
            listeners -> (context, textRenderer, stack, x, y) -> {
                for (DrawItemStackOverlayCallback listener : listeners) {
                    listener.onDrawItemStackOverlay(context, textRenderer, stack, x, y);
                }
            });

    void onDrawItemStackOverlay(class_332 context, class_327 textRenderer, class_1799 stack, int x, int y);
}
