// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.codecs.RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.Erased;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.MapLike;
import com.mojang.serialization.RecordBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * One field (or, after apply, all fields) of a record O: how to read it from a map, how to get it
 * from an O, and how to write the O's fields into a map.
 */
@SuppressWarnings("unchecked")
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final Function<O, F> getter;
    private final BiFunction<DynamicOps<Object>, MapLike<Object>, DataResult<F>> decoder;
    private final Function3<O, DynamicOps<Object>, RecordBuilder<Object>, RecordBuilder<Object>> encoder;

    private RecordCodecBuilder(Function<O, F> getter, BiFunction<DynamicOps<Object>, MapLike<Object>, DataResult<F>> decoder,
            Function3<O, DynamicOps<Object>, RecordBuilder<Object>, RecordBuilder<Object>> encoder) {
        this.getter = getter;
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static final class Mu<O> {
    }

    public static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(getter, codec::decode, (o, ops, builder) -> codec.encode(getter.apply(o), ops, builder));
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        return mapCodec(builder).codec();
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return Erased.mapCodec("RecordCodec", record.decoder, record.encoder);
    }

    public static final class Instance<O> implements Applicative<Mu<O>, Instance<O>> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }

        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2) {
            return new Products.P2<>(t1, t2);
        }

        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        public <T1, T2, T3, T4> Products.P4<Mu<O>, T1, T2, T3, T4> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3,
                App<Mu<O>, T4> t4) {
            return new Products.P4<>(t1, t2, t3, t4);
        }

        public <T1, T2, T3, T4, T5> Products.P5<Mu<O>, T1, T2, T3, T4, T5> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2,
                App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5) {
            return new Products.P5<>(t1, t2, t3, t4, t5);
        }

        /**
         * DFU's Instance also has group overloads for six fields and for eight up to sixteen; this
         * stub has only one to five and seven.
         */
        public <T1, T2, T3, T4, T5, T6, T7> Products.P7<Mu<O>, T1, T2, T3, T4, T5, T6, T7> group(App<Mu<O>, T1> t1,
                App<Mu<O>, T2> t2, App<Mu<O>, T3> t3, App<Mu<O>, T4> t4, App<Mu<O>, T5> t5, App<Mu<O>, T6> t6, App<Mu<O>, T7> t7) {
            return new Products.P7<>(t1, t2, t3, t4, t5, t6, t7);
        }

        /** Decodes every part (collecting all errors), then builds the value; encodes by writing every part of an O. */
        @Override
        public <R> App<Mu<O>, R> ap(Function<Object[], R> function, List<? extends App<Mu<O>, ?>> args) {
            List<RecordCodecBuilder<O, ?>> parts = new ArrayList<>();
            args.forEach(arg -> parts.add((RecordCodecBuilder<O, ?>) arg));
            return new RecordCodecBuilder<O, R>(o -> function.apply(parts.stream().map(p -> p.getter.apply(o)).toArray()), (ops, map) -> {
                Object[] values = new Object[parts.size()];
                List<String> errors = new ArrayList<>();
                for (int i = 0; i < values.length; i++) {
                    DataResult<?> result = parts.get(i).decoder.apply(ops, map);
                    result.ifError(e -> errors.add(e.message()));
                    values[i] = result.result().orElse(null);
                }
                if (!errors.isEmpty()) {
                    String message = String.join("; ", errors);
                    return DataResult.error(() -> message);
                }
                return DataResult.success(function.apply(values));
            }, (o, ops, builder) -> {
                RecordBuilder<Object> result = builder;
                for (RecordCodecBuilder<O, ?> part : parts) {
                    result = part.encoder.apply(o, ops, result);
                }
                return result;
            });
        }
    }
}
