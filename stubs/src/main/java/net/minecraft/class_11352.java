// Stand-in for Minecraft: net.minecraft.storage.NbtReadView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public class class_11352 implements class_11368 {
    private final class_2487 nbt;

    private class_11352(class_2487 nbt) {
        this.nbt = nbt;
    }

    /**
     * The reporter and registries are ignored, so decode errors go unreported and codecs get no
     * registry lookup.
     */
    public static class_11368 method_71402(class_8942 reporter, class_7225.class_7874 registries, class_2487 nbt) {
        return new class_11352(nbt);
    }

    @Override
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        class_2520 element = nbt.method_10580(key);
        return element == null ? Optional.empty() : codec.parse(class_2509.field_11560, element).result();
    }

    @Override
    public Optional<class_11368> method_71420(String key) {
        return nbt.method_10562(key).map(class_11352::new);
    }
}
