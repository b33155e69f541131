// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.MapLike.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import java.util.List;

/** Read access to a map-shaped value of some DynamicOps. */
public interface MapLike<T> {
    T get(String key);

    /** Keys are matched by their string value, so any key representation of the ops works. */
    static <T> MapLike<T> forEntries(List<Pair<T, T>> entries, DynamicOps<T> ops) {
        return new MapLike<>() {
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
            public String toString() {
                return "MapLike[{" + String.join(", ", entries.stream().map(e -> e.getFirst() + ": " + e.getSecond()).toList()) + "}]";
            }
        };
    }
}
