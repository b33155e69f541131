// Stand-in for Minecraft: net.minecraft.nbt.NbtFloat (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_2494 extends class_2514 {
    private class_2494(float value) {
        super(value, 5, "f");
    }

    public static class_2494 method_23244(float value) {
        return new class_2494(value);
    }
}
