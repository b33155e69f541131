// Stand-in for Minecraft: net.minecraft.client.render.OverlayTexture (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
