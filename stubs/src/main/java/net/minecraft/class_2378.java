// Stand-in for Minecraft: net.minecraft.registry.Registry (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Optional;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends class_7225.class_7226<T>, Iterable<T> {
    @Override
    class_5321<? extends class_2378<T>> method_46765();

    class_2960 method_10221(T value);

    Optional<class_5321<T>> method_29113(T value);

    int method_10206(T value);

    T method_10200(int rawId);

    T method_63535(class_2960 id);

    Optional<class_6880.class_6883<T>> method_10223(class_2960 id);

    class_6880<T> method_47983(T value);

    Optional<class_6880.class_6883<T>> method_10240(class_5819 random);

    default boolean method_35842(class_5321<T> key) {
        return method_46746(key).isPresent();
    }

    default Optional<class_6880.class_6883<T>> method_40265(int rawId) {
        T value = method_10200(rawId);
        return value == null ? Optional.empty() : method_29113(value).flatMap(this::method_46746);
    }

    default Stream<T> method_10220() {
        return StreamSupport.stream(spliterator(), false);
    }

    default Codec<T> method_39673() {
        return class_2960.field_25139.comapFlatMap(id -> method_10223(id).map(entry -> DataResult.success(entry.comp_349()))
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + method_46765().method_29177() + ": " + id)),
                this::method_10221);
    }

    /**
     * Encoding an entry that has no key throws here, where Minecraft's codec returns an error
     * result instead.
     */
    default Codec<class_6880<T>> method_40294() {
        return class_2960.field_25139.comapFlatMap(id -> method_10223(id).<DataResult<class_6880<T>>>map(DataResult::success)
                .orElseGet(() -> DataResult.error(() -> "Unknown registry key in " + method_46765().method_29177() + ": " + id)),
                entry -> entry.method_40230().orElseThrow().method_29177());
    }

    static <T> T method_10226(class_2378<? super T> registry, String id, T entry) {
        return method_10230(registry, class_2960.method_60654(id), entry);
    }

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_46765(), id), entry);
    }

    /**
     * Works only on the stub's simple registry, which it casts to; Minecraft accepts any mutable
     * registry.
     */
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).method_10272(key, entry);
        return entry;
    }

    static <T> class_6880.class_6883<T> method_47984(class_2378<T> registry, class_2960 id, T entry) {
        return method_47985(registry, class_5321.method_29179(registry.method_46765(), id), entry);
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_5321<T> key, T entry) {
        return ((class_2370<T>) registry).method_10272(key, entry);
    }
}
