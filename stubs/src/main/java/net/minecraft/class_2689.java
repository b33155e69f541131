// Stand-in for Minecraft: net.minecraft.state.StateManager (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/** Every state of an owner: one per combination of its properties' values. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final S defaultState;

    private class_2689(O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        List<Reference2ObjectArrayMap<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(new Reference2ObjectArrayMap<>());
        for (class_2769<?> property : properties.values()) {
            List<Reference2ObjectArrayMap<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> combination : combinations) {
                for (Comparable<?> value : property.method_11898()) {
                    Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries = new Reference2ObjectArrayMap<>(combination);
                    entries.put(property, value);
                    next.add(entries);
                }
            }
            combinations = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        for (Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries : combinations) {
            table.put(new HashMap<>(entries), factory.create(owner, entries, null));
        }
        table.values().forEach(state -> state.table = table);
        this.defaultState = table.get(new HashMap<>(combinations.get(0)));
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new TreeMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            // Puts by name with no validation, so a repeated name replaces the earlier property,
            // where Minecraft throws IllegalArgumentException.
            for (class_2769<?> property : properties) this.properties.put(property.method_11899(), property);
            return this;
        }

        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) {
            // The default-state getter is ignored and each state gets a null codec, where
            // Minecraft builds a state codec from them.
            return new class_2689<>(owner, factory, properties);
        }
    }

    @FunctionalInterface
    public interface class_2691<O, S> {
        S create(O owner, Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries, MapCodec<S> codec);
    }
}
