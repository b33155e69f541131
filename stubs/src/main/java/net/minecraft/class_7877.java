// Stand-in for Minecraft: net.minecraft.registry.RegistryBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Lifecycle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_7877 {
    private final List<Added<?>> added = new ArrayList<>();

    private record Added<T>(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        class_2378<T> build() {
            class_2370<T> registry = new class_2370<>(key, Lifecycle.stable());
            bootstrap.method_46794(registry::method_10272);
            return registry;
        }
    }

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7882<T> bootstrap) {
        added.add(new Added<>(key, bootstrap));
        return this;
    }

    /** The base registries, with each added registry replaced by a fresh one filled by its bootstrap. */
    public class_7225.class_7874 method_46781(class_5455 base) {
        Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();
        base.method_40311().forEach(r -> registries.put(r.method_46765(), r));
        added.forEach(a -> registries.put(a.key(), a.build()));
        return class_5455.of(registries.values().stream());
    }

    @FunctionalInterface
    public interface class_7882<T> {
        void method_46794(class_7891<T> registerable);
    }
}
