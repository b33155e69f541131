// Stand-in for Minecraft: net.minecraft.util.math.Position (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2374 {
    double method_10216();

    double method_10214();

    double method_10215();
}
