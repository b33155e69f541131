// Stand-in for Minecraft: net.minecraft.block.MapColor (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_16008 = new class_3620();
    public static final class_3620 field_15981 = new class_3620();
    public static final class_3620 field_16017 = new class_3620();

    private class_3620() {
    }
}
