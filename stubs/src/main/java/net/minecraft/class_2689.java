// Stand-in for Minecraft: net.minecraft.state.StateManager (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

/** Every state of an owner: one per combination of its properties' values. */
public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final ImmutableList<S> states;

    private class_2689(Function<O, S> defaultStateGetter, O owner, class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        this.owner = owner;
        this.properties = properties;
        MapCodec<S> codec = createCodec(defaultStateGetter);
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
        ImmutableList.Builder<S> states = ImmutableList.builder();
        for (Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries : combinations) {
            S state = factory.create(owner, entries, codec);
            table.put(new HashMap<>(entries), state);
            states.add(state);
        }
        this.states = states.build();
        this.states.forEach(state -> state.table = table);
    }

    /** Reads and writes each property as a "name": "value" string field. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private MapCodec<S> createCodec(Function<O, S> defaultStateGetter) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> input) {
                S state = defaultStateGetter.apply(owner);
                for (class_2769<?> property : properties.values()) {
                    T value = input.get(property.method_11899());
                    if (value == null) continue;
                    Optional<String> name = ops.getStringValue(value).result();
                    Optional<? extends Comparable<?>> parsed = name.flatMap(property::method_11900);
                    if (parsed.isEmpty()) return DataResult.error(() -> "Unable to read property: " + property.method_11899() + " with value: " + value);
                    state = with(state, property, parsed.get());
                }
                return DataResult.success(state);
            }

            @Override
            public <T> RecordBuilder<T> encode(S input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                for (class_2769<?> property : properties.values()) {
                    prefix.add(property.method_11899(), ops.createString(((class_2769) property).method_11901(input.method_11654((class_2769) property))));
                }
                return prefix;
            }
        };
    }

    private static <S extends class_2688<?, S>, T extends Comparable<T>> S with(S state, class_2769<T> property, Comparable<?> value) {
        return state.method_11657(property, property.method_11902().cast(value));
    }

    public S method_11664() {
        return states.get(0);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new TreeMap<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            for (class_2769<?> property : properties) {
                if (this.properties.containsKey(property.method_11899())) throw new IllegalArgumentException(owner + " has duplicate property: " + property.method_11899());
                this.properties.put(property.method_11899(), property);
            }
            return this;
        }

        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2691<O, S> factory) {
            return new class_2689<>(defaultStateGetter, owner, factory, properties);
        }
    }

    @FunctionalInterface
    public interface class_2691<O, S> {
        S create(O owner, Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries, MapCodec<S> codec);
    }
}
