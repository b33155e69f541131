// Stand-in for Minecraft: net.minecraft.client.model.Dilation (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_5605 {
    public static final class_5605 field_27715 = new class_5605(0);
    final float radius;

    public class_5605(float radius) {
        this.radius = radius;
    }
}
