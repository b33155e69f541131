// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.MapCodec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

/** Reads and writes a value as some fields of a map. */
public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

    public abstract <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);

    public static <A> MapCodec<A> unit(A value) {
        return Erased.mapCodec("Unit[" + value + "]", (ops, map) -> DataResult.success(value), (input, ops, prefix) -> prefix);
    }

    public static <A> Codec<A> unitCodec(A value) {
        return unit(value).codec();
    }

    /** The codec of the whole map: decoding requires a map, encoding builds one (or merges into the prefix). */
    public Codec<A> codec() {
        return Erased.codec(toString(), (input, ops, prefix) -> encode(input, ops, ops.mapBuilder()).build(prefix),
                (ops, input) -> ops.getMap(input).flatMap(map -> decode(ops, map)).map(value -> Pair.of(value, input)));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return Erased.mapCodec(this + "[mapped]", (ops, map) -> decode(ops, map).map(to),
                (input, ops, prefix) -> encode(from.apply(input), ops, prefix));
    }
}
