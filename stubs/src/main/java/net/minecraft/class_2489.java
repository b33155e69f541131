// Stand-in for Minecraft: net.minecraft.nbt.NbtDouble (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_2489 extends class_2514 {
    private class_2489(double value) {
        super(value, 6, "d");
    }

    public static class_2489 method_23241(double value) {
        return new class_2489(value);
    }
}
