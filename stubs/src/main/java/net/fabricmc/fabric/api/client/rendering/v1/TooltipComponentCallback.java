// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

import org.jspecify.annotations.Nullable;

/** Asked by TooltipComponent.of for tooltip data vanilla does not know; the first non-null answer wins. */
@FunctionalInterface
public interface TooltipComponentCallback {
    Event<TooltipComponentCallback> EVENT = EventFactory.createArrayBacked(TooltipComponentCallback.class, listeners -> data -> {
        for (TooltipComponentCallback listener : listeners) {
            class_5684 component = listener.getComponent(data);
            if (component != null) {
                return component;
            }
        }
        return null;
    });

    @Nullable class_5684 getComponent(class_5632 data);
}
