// Stand-in for Minecraft: net.minecraft.component.ComponentsAccess (the former BlockEntity$ComponentsAccess), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_9473 {
    <T> @Nullable T method_58694(class_9331<? extends T> type);

    default <T> T method_58695(class_9331<? extends T> type, T fallback) {
        T value = this.method_58694(type);
        return value != null ? value : fallback;
    }
}
