// Stand-in for zine: com.welnoza.zine.client.gui.TooltipSubmenuHandlerInitializationCallback, written from the mod's calls.
package com.welnoza.zine.client.gui;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_9930;

/** Fired when a container screen initialises, after the vanilla tooltip submenu handlers are added. */
@FunctionalInterface
public interface TooltipSubmenuHandlerInitializationCallback {
    Event<TooltipSubmenuHandlerInitializationCallback> EVENT = EventFactory.createArrayBacked(
            TooltipSubmenuHandlerInitializationCallback.class, listeners -> context -> {
                for (TooltipSubmenuHandlerInitializationCallback listener : listeners) listener.onInitialize(context);
            });

    void onInitialize(Context context);

    /** {@code handlers} adds a handler to the screen being initialised. */
    record Context(class_310 client, Consumer<class_9930> handlers) {
        public void accept(class_9930 handler) {
            handlers.accept(handler);
        }
    }
}
