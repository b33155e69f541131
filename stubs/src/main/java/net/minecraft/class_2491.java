// Stand-in for Minecraft: net.minecraft.nbt.NbtEnd (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_2491 implements class_2520 {
    public static final class_2491 field_21033 = new class_2491();

    private class_2491() {
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public String toString() {
        return "END";
    }
}
