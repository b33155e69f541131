// Stand-in for Minecraft: net.minecraft.registry.entry.RegistryEntry (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    boolean method_40220(class_6862<T> tag);

    default String method_55840() {
        return method_40230().map(key -> key.method_29177().toString()).orElse("[unregistered]");
    }

    static <T> class_6880<T> method_40223(T value) {
        return new class_6882<>(value);
    }

    /**
     * Uses the record's default toString, whereas Minecraft's direct entry prints Direct{value}.
     */
    record class_6882<T>(T comp_349) implements class_6880<T> {
        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.empty();
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return false;
        }

    }

    /** An entry of a registry, found by its key. */
    class class_6883<T> implements class_6880<T> {
        private final class_2370<T> owner;
        private final class_5321<T> key;
        private final T value;

        class_6883(class_2370<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() {
            return key;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return owner.isInTag(tag, this);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
