// Stand-in for Fabric API: net.fabricmc.fabric.api.item.v1.ComponentTooltipAppenderRegistry, written for this project.
package net.fabricmc.fabric.api.item.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_9299;
import net.minecraft.class_9331;

/**
 * Components whose TooltipAppender runs before the vanilla ones. ItemStack's tooltip code appends
 * the components of {@link #getAppenderTypes()} in this order.
 */
public final class ComponentTooltipAppenderRegistry {
    private static final List<class_9331<? extends class_9299>> FIRST = new CopyOnWriteArrayList<>();

    public static void addFirst(class_9331<? extends class_9299> type) {
        FIRST.add(type);
    }

    public static List<class_9331<? extends class_9299>> getAppenderTypes() {
        return FIRST;
    }
}
