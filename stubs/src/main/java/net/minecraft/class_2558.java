// Stand-in for Minecraft: net.minecraft.text.ClickEvent (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2558 {
    record class_10606(String value) implements class_2558 {
    }
}
