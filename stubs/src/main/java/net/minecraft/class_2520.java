// Stand-in for Minecraft: net.minecraft.nbt.NbtElement (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

/** An NBT value; toString() gives its SNBT form, which StringNbtReader reads back. */
public interface class_2520 {
    class_2520 method_10707();

    default Optional<String> method_68658() {
        return Optional.empty();
    }

    default Optional<Number> method_68659() {
        return Optional.empty();
    }
}
