// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.MapLike.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

/** Read access to a map-shaped value of some DynamicOps. */
public interface MapLike<T> {
    T get(T key);

    T get(String key);

    Stream<Pair<T, T>> entries();

    static <T> MapLike<T> forMap(Map<T, T> map, DynamicOps<T> ops) {
        return forEntries(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())).toList(), ops);
    }

    /** Keys are matched by their string value, so any key representation of the ops works. */
    static <T> MapLike<T> forEntries(List<Pair<T, T>> entries, DynamicOps<T> ops) {
        return new MapLike<>() {
            @Override
            public T get(T key) {
                for (Pair<T, T> entry : entries) {
                    if (Objects.equals(entry.getFirst(), key)) {
                        return entry.getSecond();
                    }
                }
                return ops.getStringValue(key).result().map(this::get).orElse(null);
            }

            @Override
            public T get(String key) {
                for (Pair<T, T> entry : entries) {
                    if (ops.getStringValue(entry.getFirst()).result().filter(key::equals).isPresent()) {
                        return entry.getSecond();
                    }
                }
                return null;
            }

            @Override
            public Stream<Pair<T, T>> entries() {
                return entries.stream();
            }

            @Override
            public String toString() {
                return "MapLike[{" + String.join(", ", entries.stream().map(e -> e.getFirst() + ": " + e.getSecond()).toList()) + "}]";
            }
        };
    }
}
