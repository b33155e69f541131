// Stand-in for Minecraft: net.minecraft.loot.context.LootContextParameters (yarn), for the mod's build and runs.
package net.minecraft;

public final class class_181 {
    public static final class_169<class_2586> field_1228 = new class_169<>(class_2960.method_60656("block_entity"));
}
