// Stand-in for Minecraft: net.minecraft.text.CharacterVisitor (yarn), for the mod's build and runs.
package net.minecraft;

@FunctionalInterface
public interface class_5224 {
    boolean accept(int index, class_2583 style, int codePoint);
}
