// Stand-in for Minecraft: net.minecraft.component.ComponentMap (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public interface class_9323 extends class_9473 {
    class_9323 field_49584 = new class_9324().method_57838();

    Set<class_9331<?>> method_57831();

    default boolean method_57832(class_9331<?> type) {
        return method_58694(type) != null;
    }

    static class_9324 method_57827() {
        return new class_9324();
    }

    class class_9324 {
        private final Map<class_9331<?>, Object> components = new IdentityHashMap<>();

        public <T> class_9324 method_57840(class_9331<T> type, T value) {
            if (value != null) components.put(type, value);
            else components.remove(type);
            return this;
        }

        public class_9323 method_57838() {
            Map<class_9331<?>, Object> copy = Collections.unmodifiableMap(new IdentityHashMap<>(components));
            return new class_9323() {
                @Override
                @SuppressWarnings("unchecked")
                public <T> T method_58694(class_9331<? extends T> type) {
                    return (T) copy.get(type);
                }

                @Override
                public Set<class_9331<?>> method_57831() {
                    return copy.keySet();
                }

                @Override
                public String toString() {
                    return copy.toString();
                }
            };
        }
    }
}
