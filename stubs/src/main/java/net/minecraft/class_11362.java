// Stand-in for Minecraft: net.minecraft.storage.NbtWriteView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_11362 implements class_11372 {
    private final class_2487 nbt;

    private class_11362(class_2487 nbt) {
        this.nbt = nbt;
    }

    /**
     * The reporter and registries are ignored, so values encode with plain NBT ops and a failed
     * encode is dropped without a report.
     */
    public static class_11362 method_71459(class_8942 reporter, class_7225.class_7874 registries) {
        return new class_11362(new class_2487());
    }

    public class_2487 method_71475() {
        return nbt;
    }

    @Override
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        codec.encodeStart(class_2509.field_11560, value).result().ifPresent(e -> nbt.method_10566(key, e));
    }

    @Override
    public class_11372 method_71461(String key) {
        class_2487 child = new class_2487();
        nbt.method_10566(key, child);
        return new class_11362(child);
    }

    @Override
    public void method_71478(String key) {
        nbt.method_10551(key);
    }
}
