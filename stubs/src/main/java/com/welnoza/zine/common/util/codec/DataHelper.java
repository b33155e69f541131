// Stand-in for zine: com.welnoza.zine.common.util.codec.DataHelper, written from the mod's calls.
package com.welnoza.zine.common.util.codec;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Reads and writes an object's fields: named fields through a ReadView/WriteView (a missing key sets
 * the field's default, or null), fields with a packet codec through a RegistryByteBuf.
 */
public final class DataHelper<T> {
    private final List<Field<? super T, ?>> fields;

    private DataHelper(List<Field<? super T, ?>> fields) {
        this.fields = fields;
    }

    /** The type is fixed by the first {@code apply}, so a call without a type witness works too. */
    public static <T> Builder<T> builder() {
        return new Builder<>(List.of());
    }

    public void read(class_11368 view, T target) {
        fields.forEach(field -> field.read(view, target));
    }

    public void write(class_11372 view, T target) {
        fields.forEach(field -> field.write(view, target));
    }

    public void read(class_9129 buf, T target) {
        fields.forEach(field -> field.read(buf, target));
    }

    public void write(class_9129 buf, T target) {
        fields.forEach(field -> field.write(buf, target));
    }

    /** {@code key} and {@code codec} are null for a network-only field, {@code packetCodec} for a saved-only one. */
    private record Field<T, V>(String key, Codec<V> codec, class_9139<? super class_9129, V> packetCodec,
            Function<T, V> getter, BiConsumer<T, V> setter, V missing) {
        void read(class_11368 view, T target) {
            if (codec != null) setter.accept(target, view.method_71426(key, codec).orElse(missing));
        }

        void write(class_11372 view, T target) {
            V value = getter.apply(target);
            if (codec != null && value != null) view.method_71468(key, codec, value);
        }

        void read(class_9129 buf, T target) {
            if (packetCodec != null) setter.accept(target, packetCodec.decode(buf));
        }

        void write(class_9129 buf, T target) {
            if (packetCodec != null) packetCodec.encode(buf, getter.apply(target));
        }
    }

    public static final class Builder<T> {
        private final List<Field<? super T, ?>> fields;

        private Builder(List<Field<? super T, ?>> fields) {
            this.fields = fields;
        }

        private <D extends T> Builder<D> add(Field<D, ?> field) {
            List<Field<? super D, ?>> list = new ArrayList<>(fields);
            list.add(field);
            return new Builder<>(list);
        }

        public <V> ValueStep<T, V> field(Codec<V> codec, String key) {
            return new ValueStep<>(this, key, codec, null);
        }

        /** Sent with the buffer form only, never saved. */
        public <V> ValueStep<T, V> field(class_9139<? super class_9129, V> packetCodec) {
            return new ValueStep<>(this, null, null, packetCodec);
        }

        public <V> NullableStep<T, V> nullableField(Codec<V> codec, String key) {
            return new NullableStep<>(this, key, codec);
        }

        public IntStep<T> intField(String key) {
            return new IntStep<>(this, key);
        }

        public <K, V> MapStep<T, K, V> mapFieldOf(Codec<K> keyCodec, Codec<V> valueCodec, String key) {
            return mapField(Codec.unboundedMap(keyCodec, valueCodec), key);
        }

        public <K, V> MapStep<T, K, V> mapField(Codec<Map<K, V>> codec, String key) {
            return new MapStep<>(this, key, codec, null);
        }

        /** The decoder's map type is free; the encoder takes any map (the live map is written). */
        @SuppressWarnings("unchecked")
        public <K, V> MapStep<T, K, V> mapField(Codec<Map<K, V>> codec,
                class_9139<? super class_9129, ? extends Map<K, V>> packetCodec, String key) {
            return new MapStep<>(this, key, codec, (class_9139<? super class_9129, Map<K, V>>) packetCodec);
        }

        public DataHelper<T> build() {
            return new DataHelper<T>(List.copyOf(fields));
        }
    }

    public record ValueStep<T, V>(Builder<T> builder, String key, Codec<V> codec,
            class_9139<? super class_9129, V> packetCodec) {
        public <D extends T> Builder<D> apply(V defaultValue, Function<D, V> getter, BiConsumer<D, V> setter) {
            return builder.add(new Field<>(key, codec, packetCodec, getter, setter, defaultValue));
        }
    }

    public record NullableStep<T, V>(Builder<T> builder, String key, Codec<V> codec) {
        public <D extends T> Builder<D> apply(Function<D, V> getter, BiConsumer<D, V> setter) {
            return builder.add(new Field<>(key, codec, null, getter, setter, null));
        }
    }

    public record IntStep<T>(Builder<T> builder, String key) {
        public <D extends T> Builder<D> apply(int defaultValue, ToIntFunction<D> getter, ObjIntConsumer<D> setter) {
            return builder.add(new Field<D, Integer>(key, Codec.INT, null, getter::applyAsInt, setter::accept, defaultValue));
        }
    }

    /** Reading clears the live map and fills it. */
    public record MapStep<T, K, V>(Builder<T> builder, String key, Codec<Map<K, V>> codec,
            class_9139<? super class_9129, Map<K, V>> packetCodec) {
        public <D extends T> Builder<D> apply(Function<D, Map<K, V>> map) {
            return builder.add(new Field<>(key, codec, packetCodec, map, (target, value) -> {
                Map<K, V> live = map.apply(target);
                live.clear();
                live.putAll(value);
            }, Map.of()));
        }
    }
}
