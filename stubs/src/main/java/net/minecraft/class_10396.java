// Stand-in for Minecraft: net.minecraft.client.render.item.tint.ConstantTintSource (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import org.jspecify.annotations.Nullable;

public record class_10396(int value) implements class_10401 {
    public static final MapCodec<class_10396> CODEC = class_5699.field_54067.fieldOf("value").xmap(class_10396::new, class_10396::value);

    @Override
    public int method_65389(class_1799 stack, @Nullable class_638 world, @Nullable class_1309 user) {
        return value;
    }

    @Override
    public MapCodec<class_10396> method_65387() {
        return CODEC;
    }
}
