// Stand-in for Minecraft: net.minecraft.state.State (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/** One combination of property values of an owner; its siblings are found through the owner's StateManager table. */
public abstract class class_2688<O, S> {
    protected final O field_24739;
    private final Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries;
    Map<Map<class_2769<?>, Comparable<?>>, S> table = Map.of();

    /**
     * The codec is dropped, unlike Minecraft, which keeps it on the state.
     */
    protected class_2688(O owner, Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries, MapCodec<S> codec) {
        this.field_24739 = owner;
        this.entries = entries;
    }

    /** getProperties */
    public Collection<class_2769<?>> method_28501() {
        return entries.keySet();
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    public <T extends Comparable<T>> Optional<T> method_28500(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        return value == null ? Optional.empty() : Optional.of(property.method_11902().cast(value));
    }

    public <T extends Comparable<T>> T method_61767(class_2769<T> property, T fallback) {
        return method_28500(property).orElse(fallback);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!entries.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        Map<class_2769<?>, Comparable<?>> key = new HashMap<>(entries);
        key.put(property, value);
        S state = table.get(key);
        if (state == null) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739);
        return state;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String toString() {
        String props = entries.entrySet().stream()
                .map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901((Comparable) e.getValue()))
                .collect(Collectors.joining(","));
        return field_24739 + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
