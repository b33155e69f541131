// Stand-in for Minecraft: net.minecraft.util.ErrorReporter (yarn), for the mod's build and runs.
package net.minecraft;

/** Collects read/write problems; the stand-in reports nothing. */
public interface class_8942 {
    class_8942 field_60348 = new class_8942() {
    };
}
