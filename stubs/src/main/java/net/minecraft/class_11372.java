// Stand-in for Minecraft: net.minecraft.storage.WriteView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_11372 {
    <T> void method_71468(String key, Codec<T> codec, T value);

    class_11372 method_71461(String key);

    void method_71478(String key);
}
