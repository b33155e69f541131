// Stand-in for Minecraft: net.minecraft.client.render.item.tint.TintSourceTypes (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_10402 {
    public static final class_5699.class_10388<class_2960, MapCodec<? extends class_10401>> field_55320 = new class_5699.class_10388<>();
}
