// Stand-in for Minecraft: net.minecraft.block.BlockState (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import it.unimi.dsi.fastutil.objects.Reference2ObjectArrayMap;

public class class_2680 extends class_4970.class_4971 {
    public class_2680(class_2248 block, Reference2ObjectArrayMap<class_2769<?>, Comparable<?>> entries, MapCodec<class_2680> codec) {
        super(block, entries, codec);
    }

    @Override
    protected class_2680 method_26233() {
        return this;
    }
}
