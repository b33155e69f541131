// Stand-in for Minecraft: net.minecraft.network.codec.PacketCodecs (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.IntFunction;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.method_56437(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    class_9139<ByteBuf, Byte> field_48548 = class_9139.method_56437((buf, v) -> buf.writeByte(v), ByteBuf::readByte);
    class_9139<ByteBuf, Integer> field_48550 = class_9139.method_56437(class_2540::writeVarInt, class_2540::readVarInt);
    class_9139<ByteBuf, Integer> field_49675 = class_9139.method_56437(ByteBuf::writeInt, ByteBuf::readInt);
    class_9139<ByteBuf, Long> field_54505 = class_9139.method_56437(ByteBuf::writeLong, ByteBuf::readLong);
    class_9139<ByteBuf, Float> field_48552 = class_9139.method_56437(ByteBuf::writeFloat, ByteBuf::readFloat);
    class_9139<ByteBuf, String> field_48554 = class_9139.method_56437(class_2540::writeString, class_2540::readString);

    static <T> class_9139<class_9129, T> method_56896(Codec<T> codec) {
        // Plain NBT ops are used here, so the buffer's registries play no part, while Minecraft
        // encodes through registry ops taken from the buffer and limits the size of the NBT it
        // reads.
        return class_9139.method_56437((buf, value) -> class_2540.writeNbt(buf, codec.encodeStart(class_2509.field_11560, value).getOrThrow()),
                buf -> codec.parse(class_2509.field_11560, class_2540.readNbt(buf)).getOrThrow());
    }

    static <B extends ByteBuf, V> class_9139<B, Optional<V>> method_56382(class_9139<? super B, V> codec) {
        return class_9139.method_56437((buf, value) -> {
            buf.writeBoolean(value.isPresent());
            value.ifPresent(v -> codec.encode(buf, v));
        }, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
    }

    static <B extends ByteBuf, V, C extends Collection<V>> class_9139<B, C> method_56376(IntFunction<C> factory, class_9139<? super B, V> codec) {
        return class_9139.method_56437((buf, values) -> {
            class_2540.writeVarInt(buf, values.size());
            values.forEach(v -> codec.encode(buf, v));
        }, buf -> {
            int size = class_2540.readVarInt(buf);
            C values = factory.apply(size);
            for (int i = 0; i < size; i++) values.add(codec.decode(buf));
            return values;
        });
    }

    static <B extends ByteBuf, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> method_56376(ArrayList::new, codec);
    }

    static <B extends ByteBuf, K, V, M extends Map<K, V>> class_9139<B, M> method_56377(IntFunction<? extends M> factory,
            class_9139<? super B, K> keyCodec, class_9139<? super B, V> valueCodec) {
        return class_9139.method_56437((buf, map) -> {
            class_2540.writeVarInt(buf, map.size());
            map.forEach((k, v) -> {
                keyCodec.encode(buf, k);
                valueCodec.encode(buf, v);
            });
        }, buf -> {
            int size = class_2540.readVarInt(buf);
            M map = factory.apply(size);
            for (int i = 0; i < size; i++) {
                K key = keyCodec.decode(buf);
                map.put(key, valueCodec.decode(buf));
            }
            return map;
        });
    }

    static <B extends ByteBuf, L, R> class_9139<B, Either<L, R>> method_57995(class_9139<? super B, L> left, class_9139<? super B, R> right) {
        return class_9139.method_56437((buf, either) -> {
            buf.writeBoolean(either.left().isPresent());
            either.ifLeft(l -> left.encode(buf, l)).ifRight(r -> right.encode(buf, r));
        }, buf -> buf.readBoolean() ? Either.left(left.decode(buf)) : Either.right(right.decode(buf)));
    }

    static <T> class_9139<class_9129, T> method_56365(class_5321<? extends class_2378<T>> registry) {
        return class_9139.method_56437((buf, value) -> class_2540.writeVarInt(buf, lookup(buf, registry).method_10206(value)),
                buf -> lookup(buf, registry).method_10200(class_2540.readVarInt(buf)));
    }

    static <T> class_9139<class_9129, class_6880<T>> method_56383(class_5321<? extends class_2378<T>> registry) {
        return class_9139.method_56437((buf, entry) -> class_2540.writeVarInt(buf, lookup(buf, registry).method_10206(entry.comp_349())),
                buf -> lookup(buf, registry).method_40265(class_2540.readVarInt(buf)).orElseThrow());
    }

    private static <T> class_2378<T> lookup(class_9129 buf, class_5321<? extends class_2378<T>> registry) {
        return buf.method_56349().method_46762(registry);
    }
}
