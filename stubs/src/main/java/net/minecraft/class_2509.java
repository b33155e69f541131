// Stand-in for Minecraft: net.minecraft.nbt.NbtOps (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.stream.Stream;

public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    protected class_2509() {
    }

    @Override
    public class_2520 empty() {
        return class_2491.field_21033;
    }

    @Override
    public class_2520 createNumeric(Number value) {
        // The boxed type picks the tag here, so an Integer gives an int tag, while Minecraft's
        // NbtOps turns any Number passed to this method into a double tag.
        if (value instanceof Byte b) return class_2481.method_23233(b);
        if (value instanceof Short s) return class_2516.method_23254(s);
        if (value instanceof Integer i) return class_2497.method_23247(i);
        if (value instanceof Long l) return class_2503.method_23251(l);
        if (value instanceof Float f) return class_2494.method_23244(f);
        return class_2489.method_23241(value.doubleValue());
    }

    @Override
    public class_2520 createString(String value) {
        return class_2519.method_23256(value);
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        return input.method_68659().map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Not a number: " + input));
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input.method_68658().map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Not a string: " + input));
    }

    @Override
    public DataResult<class_2520> mergeToList(class_2520 list, class_2520 value) {
        class_2520 target = list instanceof class_2491 ? new class_2499() : list;
        if (!(target instanceof class_2499 l)) return DataResult.error(() -> "mergeToList called with not a list: " + list);
        class_2499 copy = l.method_10707();
        copy.add(value);
        return DataResult.success(copy);
    }

    @Override
    public DataResult<class_2520> mergeToMap(class_2520 map, class_2520 key, class_2520 value) {
        class_2520 target = map instanceof class_2491 ? new class_2487() : map;
        if (!(target instanceof class_2487 c)) return DataResult.error(() -> "mergeToMap called with not a map: " + map);
        if (key.method_68658().isEmpty()) return DataResult.error(() -> "key is not a string: " + key);
        class_2487 copy = c.method_10553();
        copy.method_10566(key.method_68658().get(), value);
        return DataResult.success(copy);
    }

    @Override
    public DataResult<Stream<Pair<class_2520, class_2520>>> getMapValues(class_2520 input) {
        if (!(input instanceof class_2487 c)) return DataResult.error(() -> "Not a map: " + input);
        return DataResult.success(c.method_10541().stream().map(k -> Pair.of(createString(k), c.method_10580(k))));
    }

    @Override
    public class_2520 createMap(Stream<Pair<class_2520, class_2520>> map) {
        class_2487 compound = new class_2487();
        map.forEach(p -> compound.method_10566(p.getFirst().method_68658().orElseThrow(), p.getSecond()));
        return compound;
    }

    @Override
    public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return input instanceof class_2499 l ? DataResult.success(l.stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public class_2520 createList(Stream<class_2520> input) {
        class_2499 list = new class_2499();
        input.forEach(list::add);
        return list;
    }

    @Override
    public String toString() {
        return "NBT";
    }
}
