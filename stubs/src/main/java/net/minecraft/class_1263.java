// Stand-in for Minecraft: net.minecraft.inventory.Inventory (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

public interface class_1263 extends Iterable<class_1799> {
    int method_5439();

    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    default void method_5432(class_11565 user) {
    }

    void method_5448();

    default boolean method_43256(Predicate<class_1799> predicate) {
        for (class_1799 stack : this) {
            if (predicate.test(stack)) {
                return true;
            }
        }
        return false;
    }

    @Override
    default Iterator<class_1799> iterator() {
        return new Iterator<>() {
            private int slot;

            @Override
            public boolean hasNext() {
                return this.slot < method_5439();
            }

            @Override
            public class_1799 next() {
                if (!this.hasNext()) {
                    throw new NoSuchElementException();
                }
                return method_5438(this.slot++);
            }
        };
    }
}
