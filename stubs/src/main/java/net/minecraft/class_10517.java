// Stand-in for Minecraft: net.minecraft.client.render.item.model.special.SpecialModelTypes (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public final class class_10517 {
    public static final class_5699.class_10388<class_2960, MapCodec<? extends class_10515.class_10516>> field_55467 = new class_5699.class_10388<>();
}
