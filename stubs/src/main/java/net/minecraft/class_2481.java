// Stand-in for Minecraft: net.minecraft.nbt.NbtByte (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_2481 extends class_2514 {
    private class_2481(byte value) {
        super(value, 1, "b");
    }

    public static class_2481 method_23233(byte value) {
        return new class_2481(value);
    }

    public static class_2481 method_23234(boolean value) {
        return method_23233((byte) (value ? 1 : 0));
    }
}
