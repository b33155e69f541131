// Stand-in for Minecraft: net.minecraft.storage.WriteView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public interface class_11372 {
    <T> void method_71468(String key, Codec<T> codec, T value);

    <T> void method_71484(String key, Codec<T> codec, T value);

    <T> void method_71470(MapCodec<T> codec, T value);

    void method_71472(String key, boolean value);

    void method_71465(String key, int value);

    void method_71466(String key, long value);

    void method_71464(String key, float value);

    void method_71463(String key, double value);

    void method_71469(String key, String value);

    class_11372 method_71461(String key);

    class_11373 method_71476(String key);

    <T> class_11374<T> method_71467(String key, Codec<T> codec);

    void method_71478(String key);

    boolean method_71479();

    interface class_11373 {
        class_11372 method_71480();

        boolean method_71481();
    }

    interface class_11374<T> {
        void method_71482(T value);

        boolean method_71483();
    }
}
