// Stand-in for Minecraft: net.minecraft.component.ComponentChanges (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/** Components added (a value) or removed (empty) relative to an item's defaults. */
public final class class_9326 {
    public static final class_9326 field_49588 = new class_9326(Map.of());
    /** "ns:id": value for an added component, "!ns:id": {} for a removed one; non-persistent types are left out. */
    public static final Codec<class_9326> field_49589 = new Codec<>() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> DataResult<T> encode(class_9326 input, DynamicOps<T> ops, T prefix) {
            Map<T, T> map = new LinkedHashMap<>();
            for (Map.Entry<class_9331<?>, Optional<?>> entry : input.changes.entrySet()) {
                class_9331 type = entry.getKey();
                if (type.method_57877()) continue;
                class_2960 id = class_7923.field_49658.method_10221(type);
                if (entry.getValue().isEmpty()) {
                    map.put(ops.createString("!" + id), ops.emptyMap());
                } else {
                    DataResult<T> value = type.method_57876().encodeStart(ops, entry.getValue().get());
                    if (value.isError()) return value;
                    map.put(ops.createString(id.toString()), value.getOrThrow());
                }
            }
            return ops.mergeToMap(prefix, map);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> DataResult<Pair<class_9326, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getMapValues(input).flatMap(entries -> {
                Map<class_9331<?>, Optional<?>> changes = new LinkedHashMap<>();
                for (Pair<T, T> entry : entries.toList()) {
                    String key = ops.getStringValue(entry.getFirst()).result().orElse("");
                    boolean removed = key.startsWith("!");
                    class_2960 id = class_2960.method_12829(removed ? key.substring(1) : key);
                    class_9331 type = id == null ? null : class_7923.field_49658.method_63535(id);
                    if (type == null || type.method_57877()) return DataResult.error(() -> "Unknown component: " + key);
                    if (removed) {
                        changes.put(type, Optional.empty());
                    } else {
                        DataResult<Object> value = type.method_57876().parse(ops, entry.getSecond());
                        if (value.isError()) return DataResult.error(() -> key + ": " + value.error().orElseThrow().message());
                        changes.put(type, Optional.of(value.getOrThrow()));
                    }
                }
                return DataResult.success(Pair.of(new class_9326(changes), ops.empty()));
            });
        }
    };

    private static final class_9139<class_9129, class_9331<?>> TYPE_PACKET_CODEC = class_9135.method_56365(class_7924.field_49659);
    /**
     * PACKET_CODEC: the number of changes, then each type's raw id, whether it is added, and an added value through
     * the type's packet codec; types without one here are left out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class_9139<class_9129, class_9326> field_49590 = class_9139.method_56437((buf, input) -> {
        // Types with no packet codec are dropped from what is written, so the reader never sees
        // those changes, while Minecraft writes every change because its builder never makes such
        // a type.
        List<Map.Entry<class_9331<?>, Optional<?>>> sent = input.changes.entrySet().stream().filter(e -> e.getKey().method_57878() != null).toList();
        class_2540.writeVarInt(buf, sent.size());
        for (Map.Entry<class_9331<?>, Optional<?>> entry : sent) {
            TYPE_PACKET_CODEC.encode(buf, entry.getKey());
            buf.writeBoolean(entry.getValue().isPresent());
            entry.getValue().ifPresent(value -> ((class_9139) entry.getKey().method_57878()).encode(buf, value));
        }
    }, buf -> {
        class_9327 builder = method_57848();
        for (int i = class_2540.readVarInt(buf); i > 0; i--) {
            class_9331 type = TYPE_PACKET_CODEC.decode(buf);
            if (buf.readBoolean()) builder.method_57854(type, type.method_57878().decode(buf));
            else builder.method_57853(type);
        }
        return builder.method_57852();
    });

    private final Map<class_9331<?>, Optional<?>> changes;

    private class_9326(Map<class_9331<?>, Optional<?>> changes) {
        this.changes = Collections.unmodifiableMap(changes);
    }

    public static class_9327 method_57848() {
        return new class_9327();
    }

    public Set<Map.Entry<class_9331<?>, Optional<?>>> method_57846() {
        return changes.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_9326 c && c.changes.equals(changes);
    }

    @Override
    public int hashCode() {
        return changes.hashCode();
    }

    public static class class_9327 {
        private final Map<class_9331<?>, Optional<?>> changes = new LinkedHashMap<>();

        public <T> class_9327 method_57854(class_9331<T> type, T value) {
            changes.put(type, Optional.of(value));
            return this;
        }

        public <T> class_9327 method_57853(class_9331<T> type) {
            changes.put(type, Optional.empty());
            return this;
        }

        public class_9326 method_57852() {
            return changes.isEmpty() ? field_49588 : new class_9326(new LinkedHashMap<>(changes));
        }
    }
}
