// Stand-in for Minecraft: net.minecraft.nbt.NbtList (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.stream.Collectors;

public final class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }

    @Override
    public String toString() {
        return stream().map(Object::toString).collect(Collectors.joining(",", "[", "]"));
    }
}
