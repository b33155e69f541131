// Stand-in for Minecraft: net.minecraft.util.StringIdentifiable (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values.get());
    }

    /** Encodes an enum constant as its asString() name. */
    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final E[] values;

        class_7292(E[] values) {
            this.values = values;
        }

        public E method_42633(String id) {
            for (E value : values) {
                if (value.method_15434().equals(id)) return value;
            }
            return null;
        }

        @Override
        public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
            // Always writes the name, whereas vanilla's enum codec writes the ordinal for
            // compressed ops.
            return ops.mergeToPrimitive(prefix, ops.createString(input.method_15434()));
        }

        @Override
        public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(id -> {
                E value = method_42633(id);
                return value != null ? DataResult.success(Pair.of(value, ops.empty())) : DataResult.error(() -> "Unknown element name: " + id);
            });
        }
    }
}
