// Stand-in for Minecraft: net.minecraft.util.collection.Pool (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** Values with integer weights, drawn at random in proportion to their weight. */
public final class class_6012<E> {
    private final List<E> values;
    private final List<Integer> weights;
    private final int totalWeight;

    private class_6012(List<E> values, List<Integer> weights) {
        this.values = values;
        this.weights = weights;
        this.totalWeight = weights.stream().mapToInt(Integer::intValue).sum();
    }

    public static <E> class_6012<E> method_34990() {
        return new class_6012<>(List.of(), List.of());
    }

    public static <E> class_6006<E> method_66215() {
        return new class_6006<>();
    }

    public boolean method_34993() {
        return totalWeight == 0;
    }

    public Optional<E> method_34992(class_5819 random) {
        return method_34993() ? Optional.empty() : Optional.of(method_66216(random));
    }

    public E method_66216(class_5819 random) {
        if (method_34993()) throw new IllegalStateException("Weighted list has no elements");
        int target = random.method_43048(totalWeight);
        for (int i = 0; i < values.size(); i++) {
            target -= weights.get(i);
            if (target < 0) return values.get(i);
        }
        throw new IllegalStateException();
    }

    public static class class_6006<E> {
        private final List<E> values = new ArrayList<>();
        private final List<Integer> weights = new ArrayList<>();

        public class_6006<E> method_34975(E value, int weight) {
            if (weight > 0) {
                values.add(value);
                weights.add(weight);
            }
            return this;
        }

        public class_6012<E> method_34974() {
            return new class_6012<>(List.copyOf(values), List.copyOf(weights));
        }
    }
}
