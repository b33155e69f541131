// Stand-in for Minecraft: net.minecraft.text.OrderedText (yarn), for the mod's build and runs.
package net.minecraft;

@FunctionalInterface
public interface class_5481 {

    boolean accept(class_5224 visitor);
}
