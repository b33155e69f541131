// Stand-in for Minecraft: net.minecraft.storage.NbtWriteView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

public class class_11362 implements class_11372 {
    private final DynamicOps<class_2520> ops;
    private final class_7225.class_7874 registries;
    private final class_2487 nbt;

    private class_11362(class_7225.class_7874 registries, class_2487 nbt) {
        this.registries = registries;
        this.ops = registries == null ? class_2509.field_11560 : class_6903.method_46632(class_2509.field_11560, registries);
        this.nbt = nbt;
    }

    public static class_11362 method_71459(class_8942 reporter, class_7225.class_7874 registries) {
        return new class_11362(registries, new class_2487());
    }

    public class_2487 method_71475() {
        return nbt;
    }

    @Override
    public <T> void method_71468(String key, Codec<T> codec, T value) {
        codec.encodeStart(ops, value).result().ifPresent(e -> nbt.method_10566(key, e));
    }

    @Override
    public <T> void method_71484(String key, Codec<T> codec, T value) {
        if (value != null) method_71468(key, codec, value);
    }

    @Override
    public <T> void method_71470(MapCodec<T> codec, T value) {
        codec.codec().encodeStart(ops, value).result().ifPresent(e -> {
            if (e instanceof class_2487 c) nbt.method_10543(c);
        });
    }

    @Override
    public void method_71472(String key, boolean value) {
        nbt.method_10556(key, value);
    }

    @Override
    public void method_71465(String key, int value) {
        nbt.method_10569(key, value);
    }

    @Override
    public void method_71466(String key, long value) {
        nbt.method_10544(key, value);
    }

    @Override
    public void method_71464(String key, float value) {
        nbt.method_10566(key, class_2494.method_23244(value));
    }

    @Override
    public void method_71463(String key, double value) {
        nbt.method_10566(key, class_2489.method_23241(value));
    }

    @Override
    public void method_71469(String key, String value) {
        nbt.method_10582(key, value);
    }

    @Override
    public class_11372 method_71461(String key) {
        class_2487 child = new class_2487();
        nbt.method_10566(key, child);
        return new class_11362(registries, child);
    }

    @Override
    public class_11373 method_71476(String key) {
        class_2499 list = new class_2499();
        nbt.method_10566(key, list);
        return new class_11373() {
            @Override
            public class_11372 method_71480() {
                class_2487 child = new class_2487();
                list.add(child);
                return new class_11362(registries, child);
            }

            @Override
            public boolean method_71481() {
                return list.isEmpty();
            }
        };
    }

    @Override
    public <T> class_11374<T> method_71467(String key, Codec<T> codec) {
        class_2499 list = new class_2499();
        nbt.method_10566(key, list);
        return new class_11374<>() {
            @Override
            public void method_71482(T value) {
                codec.encodeStart(ops, value).result().ifPresent(list::add);
            }

            @Override
            public boolean method_71483() {
                return list.isEmpty();
            }
        };
    }

    @Override
    public void method_71478(String key) {
        nbt.method_10551(key);
    }

    @Override
    public boolean method_71479() {
        return nbt.method_33133();
    }
}
