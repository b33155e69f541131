// Stand-in for Minecraft: net.minecraft.block.ShapeContext (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_3726 {
    static class_3726 method_16194() {
        return new class_3726() { };
    }
}
