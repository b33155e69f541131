// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.Codec.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.IntStream;

/** Encodes values of A into any DynamicOps format and decodes them back. */
public interface Codec<A> {
    Codec<Boolean> BOOL = Erased.primitive("Bool", DynamicOps::getBooleanValue, DynamicOps::createBoolean);
    Codec<Byte> BYTE = Erased.primitive("Byte", (ops, in) -> ops.getNumberValue(in).map(Number::byteValue), DynamicOps::createByte);
    Codec<Integer> INT = Erased.primitive("Int", (ops, in) -> ops.getNumberValue(in).map(Number::intValue), DynamicOps::createInt);
    Codec<Long> LONG = Erased.primitive("Long", (ops, in) -> ops.getNumberValue(in).map(Number::longValue), DynamicOps::createLong);
    Codec<Float> FLOAT = Erased.primitive("Float", (ops, in) -> ops.getNumberValue(in).map(Number::floatValue), DynamicOps::createFloat);
    Codec<String> STRING = Erased.primitive("String", DynamicOps::getStringValue, DynamicOps::createString);
    Codec<IntStream> INT_STREAM = Erased.primitive("IntStream", DynamicOps::getIntStream, DynamicOps::createIntList);

    <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

    <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
        return encode(input, ops, ops.empty());
    }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
        return decode(ops, input).map(Pair::getFirst);
    }

    static <E> Codec<List<E>> list(Codec<E> elementCodec) {
        return Erased.codec("List[" + elementCodec + "]", (input, ops, prefix) -> {
            List<Object> encoded = new ArrayList<>();
            for (E element : input) {
                DataResult<Object> result = elementCodec.encodeStart(ops, element);
                // The first element that fails to encode ends the whole list with that element's
                // error and no partial list, unlike DataFixerUpper's list codec, which adds every
                // element to a list builder and gathers the errors of all of them.
                if (result.isError()) {
                    return result;
                }
                encoded.add(result.getOrThrow());
            }
            return Objects.equals(prefix, ops.empty()) ? DataResult.success(ops.createList(encoded.stream())) : ops.mergeToList(prefix, encoded);
        }, (ops, input) -> ops.getStream(input).flatMap(stream -> {
            List<E> decoded = new ArrayList<>();
            List<String> errors = new ArrayList<>();
            stream.forEach(t -> elementCodec.parse(ops, t).ifSuccess(decoded::add).ifError(e -> errors.add(e.message())));
            Pair<List<E>, Object> result = Pair.of(Collections.unmodifiableList(decoded), input);
            return errors.isEmpty() ? DataResult.success(result) : DataResult.error(() -> String.join("; ", errors), result);
        }));
    }

    /** A map whose keys encode to strings; decoding keeps the entry order. */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
        return Erased.codec("UnboundedMap[" + keyCodec + " -> " + elementCodec + "]", (input, ops, prefix) -> {
            RecordBuilder<Object> builder = ops.mapBuilder();
            input.forEach((key, value) -> {
                DataResult<Object> encodedKey = keyCodec.encodeStart(ops, key);
                builder.withErrorsFrom(encodedKey);
                encodedKey.ifSuccess(k -> builder.add(k, elementCodec.encodeStart(ops, value)));
            });
            return builder.build(prefix);
        }, (ops, input) -> ops.getMapValues(input).flatMap(entries -> {
            Map<K, V> decoded = new LinkedHashMap<>();
            List<String> errors = new ArrayList<>();
            entries.forEach(entry -> keyCodec.parse(ops, entry.getFirst())
                    .apply2(Pair::of, elementCodec.parse(ops, entry.getSecond()))
                    .ifSuccess(kv -> decoded.put(kv.getFirst(), kv.getSecond()))
                    .ifError(e -> errors.add(e.message())));
            Pair<Map<K, V>, Object> result = Pair.of(Collections.unmodifiableMap(decoded), input);
            return errors.isEmpty() ? DataResult.success(result) : DataResult.error(() -> String.join("; ", errors), result);
        }));
    }

    /** Decodes with the first codec, else with the second. */
    static <F, S> Codec<Either<F, S>> either(Codec<F> first, Codec<S> second) {
        return Erased.codec("Either[" + first + ", " + second + "]",
                (input, ops, prefix) -> input.map(l -> first.encode(l, ops, prefix), r -> second.encode(r, ops, prefix)),
                (ops, input) -> {
                    DataResult<Pair<F, Object>> left = first.decode(ops, input);
                    if (left.isSuccess()) {
                        return left.map(p -> p.mapFirst(l -> Either.<F, S>left(l)));
                    }
                    DataResult<Pair<S, Object>> right = second.decode(ops, input);
                    if (right.isSuccess()) {
                        return right.map(p -> p.mapFirst(r -> Either.<F, S>right(r)));
                    }
                    return DataResult.error(() -> "Failed to parse either. First: " + left.error().get().message()
                            + "; Second: " + right.error().get().message());
                });
    }

    static <N extends Number & Comparable<N>> Function<N, DataResult<N>> checkRange(N min, N max) {
        return value -> value.compareTo(min) >= 0 && value.compareTo(max) <= 0 ? DataResult.success(value)
                : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]");
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.validate(checkRange(min, max));
    }

    default Codec<List<A>> listOf() {
        return list(this);
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to,
            Function<? super S, ? extends DataResult<? extends A>> from) {
        return Erased.codec(this + "[mapped]", (input, ops, prefix) -> from.apply(input).flatMap(a -> encode(a, ops, prefix)),
                (ops, input) -> decode(ops, input).flatMap(p -> to.apply(p.getFirst()).map(s -> Pair.<S, Object>of(s, p.getSecond()))));
    }

    default Codec<A> validate(Function<A, DataResult<A>> checker) {
        return flatXmap(checker, checker);
    }

    /** Reads the field; a missing key is an error naming it. */
    default MapCodec<A> fieldOf(String name) {
        return Erased.mapCodec(name + ": " + this, (ops, map) -> {
            Object value = map.get(name);
            return value == null ? DataResult.error(() -> "No key " + name + " in " + map) : parse(ops, value);
        }, (input, ops, prefix) -> prefix.add(name, encodeStart(ops, input)));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return Erased.mapCodec(name + "?: " + this, (ops, map) -> {
            Object value = map.get(name);
            return value == null ? DataResult.success(Optional.<A>empty()) : parse(ops, value).map(Optional::of);
        }, (input, ops, prefix) -> input.isPresent() ? prefix.add(name, encodeStart(ops, input.get())) : prefix);
    }

    /** A missing field decodes as the default; a value equal to the default is left out when encoding. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue),
                value -> Objects.equals(value, defaultValue) ? Optional.empty() : Optional.of(value));
    }
}
