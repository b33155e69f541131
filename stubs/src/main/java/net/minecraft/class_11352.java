// Stand-in for Minecraft: net.minecraft.storage.NbtReadView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public class class_11352 implements class_11368 {
    private final class_7225.class_7874 registries;
    private final DynamicOps<class_2520> ops;
    private final class_2487 nbt;

    private class_11352(class_7225.class_7874 registries, class_2487 nbt) {
        this.registries = registries;
        this.ops = registries == null ? class_2509.field_11560 : class_6903.method_46632(class_2509.field_11560, registries);
        this.nbt = nbt;
    }

    public static class_11368 method_71402(class_8942 reporter, class_7225.class_7874 registries, class_2487 nbt) {
        return new class_11352(registries, nbt);
    }

    @Override
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        class_2520 element = nbt.method_10580(key);
        return element == null ? Optional.empty() : codec.parse(ops, element).result();
    }

    @Override
    public <T> Optional<T> method_71427(MapCodec<T> codec) {
        return ops.getMap(nbt).flatMap(map -> codec.decode(ops, map)).result();
    }

    @Override
    public Optional<class_11368> method_71420(String key) {
        return nbt.method_10562(key).map(c -> new class_11352(registries, c));
    }

    @Override
    public class_11368 method_71440(String key) {
        return new class_11352(registries, nbt.method_68568(key));
    }

    @Override
    public class_11369 method_71438(String key) {
        List<class_11368> views = nbt.method_68569(key).stream()
                .filter(e -> e instanceof class_2487).map(e -> (class_11368) new class_11352(registries, (class_2487) e)).toList();
        return new class_11369() {
            @Override
            public boolean method_71456() {
                return views.isEmpty();
            }

            @Override
            public Stream<class_11368> method_71458() {
                return views.stream();
            }

            @Override
            public Iterator<class_11368> iterator() {
                return views.iterator();
            }
        };
    }

    @Override
    public <T> class_11370<T> method_71437(String key, Codec<T> codec) {
        List<T> values = nbt.method_68569(key).stream().flatMap(e -> codec.parse(ops, e).result().stream()).toList();
        return new class_11370<>() {
            @Override
            public boolean method_71459() {
                return values.isEmpty();
            }

            @Override
            public Stream<T> method_71460() {
                return values.stream();
            }

            @Override
            public Iterator<T> iterator() {
                return values.iterator();
            }
        };
    }

    @Override
    public boolean method_71433(String key, boolean fallback) {
        return nbt.method_68566(key, fallback);
    }

    @Override
    public int method_71424(String key, int fallback) {
        return nbt.method_68083(key, fallback);
    }

    @Override
    public long method_71425(String key, long fallback) {
        return nbt.method_68080(key, fallback);
    }

    @Override
    public float method_71423(String key, float fallback) {
        class_2520 element = nbt.method_10580(key);
        return element == null ? fallback : element.method_68659().map(Number::floatValue).orElse(fallback);
    }

    @Override
    public double method_71422(String key, double fallback) {
        class_2520 element = nbt.method_10580(key);
        return element == null ? fallback : element.method_68659().map(Number::doubleValue).orElse(fallback);
    }

    @Override
    public Optional<Integer> method_71439(String key) {
        return nbt.method_10550(key);
    }

    @Override
    public Optional<String> method_71428(String key) {
        return nbt.method_10558(key);
    }

    @Override
    public String method_71441(String key, String fallback) {
        return nbt.method_68564(key, fallback);
    }

    @Override
    public class_7225.class_7874 method_71418() {
        return registries;
    }
}
