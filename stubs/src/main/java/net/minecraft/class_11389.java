// Stand-in for Minecraft: net.minecraft.data.tag.ProvidedTagBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_11389<E, T> {
    class_11389<E, T> method_71554(E element);

    class_11389<E, T> method_71559(class_6862<T> tag);
}
