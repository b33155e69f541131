// Stand-in for Minecraft: net.minecraft.storage.ReadView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_11368 {
    <T> Optional<T> method_71426(String key, Codec<T> codec);

    <T> Optional<T> method_71427(MapCodec<T> codec);

    Optional<class_11368> method_71420(String key);

    class_11368 method_71440(String key);

    class_11369 method_71438(String key);

    <T> class_11370<T> method_71437(String key, Codec<T> codec);

    boolean method_71433(String key, boolean fallback);

    int method_71424(String key, int fallback);

    long method_71425(String key, long fallback);

    float method_71423(String key, float fallback);

    double method_71422(String key, double fallback);

    Optional<Integer> method_71439(String key);

    Optional<String> method_71428(String key);

    String method_71441(String key, String fallback);

    class_7225.class_7874 method_71418();

    interface class_11369 extends Iterable<class_11368> {
        boolean method_71456();

        Stream<class_11368> method_71458();
    }

    interface class_11370<T> extends Iterable<T> {
        boolean method_71459();

        Stream<T> method_71460();
    }
}
