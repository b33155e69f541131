// Stand-in for Minecraft: net.minecraft.loot.context.LootContextTypes (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_173 {
    public static final class_176 field_1173 = new class_176("entity");
    /** BLOCK */
    public static final class_176 field_1172 = new class_176("block");
}
