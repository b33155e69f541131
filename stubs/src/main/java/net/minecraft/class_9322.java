// Stand-in for Minecraft: net.minecraft.component.ComponentHolder (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_9322 extends class_9473 {
    default boolean method_57826(class_9331<?> type) {
        return method_58694(type) != null;
    }
}
