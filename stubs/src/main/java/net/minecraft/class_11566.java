// Stand-in for Minecraft: net.minecraft.util.HeldItemContext (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_11566 {
    class_1937 method_73183();

    class_243 method_73189();

    float method_73188();
}
