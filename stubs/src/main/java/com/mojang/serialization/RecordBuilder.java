// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.RecordBuilder.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Collects the fields of a map while encoding, with any errors, until build merges them into a prefix. */
public class RecordBuilder<T> {
    private final DynamicOps<T> ops;
    private final Map<T, T> entries = new LinkedHashMap<>();
    private final List<String> errors = new ArrayList<>();

    public RecordBuilder(DynamicOps<T> ops) {
        this.ops = ops;
    }

    public RecordBuilder<T> add(T key, T value) {
        entries.put(key, value);
        return this;
    }

    public RecordBuilder<T> add(String key, T value) {
        return add(ops.createString(key), value);
    }

    public RecordBuilder<T> add(T key, DataResult<T> value) {
        withErrorsFrom(value);
        value.result().ifPresent(v -> entries.put(key, v));
        return this;
    }

    public RecordBuilder<T> add(String key, DataResult<T> value) {
        return add(ops.createString(key), value);
    }

    public RecordBuilder<T> withErrorsFrom(DataResult<?> result) {
        result.error().ifPresent(e -> errors.add(e.message()));
        return this;
    }

    /**
     * Keeps its entries after build, unlike DFU's map builder, which starts empty again once build
     * returns.
     */
    public DataResult<T> build(T prefix) {
        if (!errors.isEmpty()) {
            String message = String.join("; ", errors);
            return DataResult.error(() -> message);
        }
        if (prefix.equals(ops.empty())) {
            return DataResult.success(ops.createMap(entries));
        }
        return ops.mergeToMap(prefix, entries);
    }
}
