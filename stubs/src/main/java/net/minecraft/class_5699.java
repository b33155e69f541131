// Stand-in for Minecraft: net.minecraft.util.dynamic.Codecs (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5699 {
    public static final Codec<Integer> field_33442 = Codec.INT.validate(value -> value > 0 ? DataResult.success(value)
            : DataResult.error(() -> "Value must be positive: " + value));
    public static final Codec<Integer> field_54067 = Codec.INT;
    public static final Codec<Integer> field_63682 = hexColor(6, 0xFF000000);
    public static final Codec<Integer> field_63683 = hexColor(8, 0);

    private static Codec<Integer> hexColor(int digits, int fixedBits) {
        return Codec.STRING.comapFlatMap(s -> {
            if (!s.startsWith("#") || s.length() != digits + 1) return DataResult.error(() -> "Not a color: " + s);
            try {
                return DataResult.success((int) Long.parseLong(s.substring(1), 16) | fixedBits);
            } catch (NumberFormatException e) {
                return DataResult.error(() -> "Not a color: " + s);
            }
        }, color -> digits == 6 ? String.format("#%06X", color & 0xFFFFFF) : String.format("#%08X", color));
    }

    public static <T> Codec<List<T>> method_36973(Codec<List<T>> codec) {
        return codec.validate(list -> list.isEmpty() ? DataResult.error(() -> "List must have contents") : DataResult.success(list));
    }

    public static Codec<Float> method_65311(float min, float max) {
        return Codec.FLOAT.validate(value -> value >= min && value <= max ? DataResult.success(value)
                : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"));
    }

    /** Ids to values and back, e.g. the codecs of tint source and special model types. */
    public static class class_10388<I, V> {
        private final Map<I, V> values = new HashMap<>();
        private final Map<V, I> ids = new HashMap<>();

        /**
         * Minecraft's version keeps pairs in a Guava BiMap and rejects a null value, so reusing a
         * value under a second id fails there; this stub accepts both.
         */
        public void method_65325(I id, V value) {
            values.put(id, value);
            ids.put(value, id);
        }

    }
}
