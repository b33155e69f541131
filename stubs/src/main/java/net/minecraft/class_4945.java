// Stand-in for Minecraft: net.minecraft.client.data.TextureKey (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_4945 {
    public static final class_4945 field_23010 = new class_4945();
    public static final class_4945 field_23012 = new class_4945();
    public static final class_4945 field_23006 = new class_4945();
    public static final class_4945 field_42089 = new class_4945();
}
