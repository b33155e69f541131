// Stand-in for Minecraft: net.minecraft.registry.RegistryWrapper (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.DynamicOps;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> {
    Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key);

    Stream<class_6880.class_6883<T>> method_42017();

    default class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return method_46746(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }

    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<? extends T>> method_46765();
    }

    interface class_7874 {
        <T> Optional<? extends class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registry);

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
            return this.<T>method_46759(registry).orElseThrow(() -> new IllegalStateException("Registry " + registry.method_29177() + " not found"));
        }

        default <V> class_6903<V> method_57093(DynamicOps<V> delegate) {
            return class_6903.method_46632(delegate, this);
        }
    }
}
