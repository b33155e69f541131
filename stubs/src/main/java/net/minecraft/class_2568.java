// Stand-in for Minecraft: net.minecraft.text.HoverEvent (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2568 {
    record class_10613(class_2561 value) implements class_2568 {
    }
}
