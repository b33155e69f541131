// Stand-in for Minecraft: net.minecraft.text.StringVisitable (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public interface class_5348 {
    Optional<class_3902> field_25309 = Optional.of(class_3902.field_17274);

    <T> Optional<T> method_27657(class_5245<T> visitor);

    <T> Optional<T> method_27658(class_5246<T> visitor, class_2583 style);

    default String getString() {
        StringBuilder sb = new StringBuilder();
        method_27657(s -> {
            sb.append(s);
            return Optional.empty();
        });
        return sb.toString();
    }

    interface class_5245<T> {
        Optional<T> accept(String asString);
    }

    interface class_5246<T> {
        Optional<T> accept(class_2583 style, String asString);
    }
}
