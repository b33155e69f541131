// Stand-in for Minecraft: net.minecraft.nbt.NbtLong (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_2503 extends class_2514 {
    private class_2503(long value) {
        super(value, 4, "L");
    }

    public static class_2503 method_23251(long value) {
        return new class_2503(value);
    }
}
