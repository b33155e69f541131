// Stand-in for Minecraft: net.minecraft.util.Atlases (yarn), for the mod's build and runs.
package net.minecraft;

public class class_10725 {
    public static final class_2960 field_64477 = class_2960.method_60656("items");
}
