// Replacement for DataFixerUpper, written for this project: helpers behind Codec and MapCodec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Pair;
import java.util.function.BiFunction;

/** Builds codecs from plain functions over DynamicOps<Object> (the value type is erased at run time anyway); not in DFU. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Erased {
    static <A> Codec<A> codec(String name, Function3<A, DynamicOps<Object>, Object, DataResult<Object>> encoder,
            BiFunction<DynamicOps<Object>, Object, DataResult<Pair<A, Object>>> decoder) {
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
                return encoder.apply(input, (DynamicOps) ops, prefix);
            }

            @Override
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
                return decoder.apply((DynamicOps) ops, input);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    static <A> Codec<A> primitive(String name, BiFunction<DynamicOps<Object>, Object, DataResult<A>> read,
            BiFunction<DynamicOps<Object>, A, Object> write) {
        return codec(name, (input, ops, prefix) -> ops.mergeToPrimitive(prefix, write.apply(ops, input)),
                (ops, input) -> read.apply(ops, input).map(value -> Pair.of(value, ops.empty())));
    }

    public static <A> MapCodec<A> mapCodec(String name, BiFunction<DynamicOps<Object>, MapLike<Object>, DataResult<A>> decoder,
            Function3<A, DynamicOps<Object>, RecordBuilder<Object>, RecordBuilder<Object>> encoder) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
                return decoder.apply((DynamicOps) ops, (MapLike) input);
            }

            @Override
            public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
                return encoder.apply(input, (DynamicOps) ops, (RecordBuilder) prefix);
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }
}
