// Stand-in for Fabric API (data attachment internals), written for this project.
package net.fabricmc.fabric.impl.attachment;

import com.google.common.collect.MapMaker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

import org.jspecify.annotations.Nullable;

/** Attachment values per holder (weakly keyed by identity). */
public final class AttachmentStore {
    private static final Map<Object, Map<AttachmentType<?>, Object>> VALUES = new MapMaker().weakKeys().makeMap();

    @SuppressWarnings("unchecked")
    public static <A> @Nullable A get(Object holder, AttachmentType<A> type) {
        Map<AttachmentType<?>, Object> values = VALUES.get(holder);
        return values == null ? null : (A) values.get(type);
    }

    @SuppressWarnings("unchecked")
    public static <A> @Nullable A set(Object holder, AttachmentType<A> type, @Nullable A value) {
        if (value == null) {
            Map<AttachmentType<?>, Object> values = VALUES.get(holder);
            return values == null ? null : (A) values.remove(type);
        }
        return (A) VALUES.computeIfAbsent(holder, h -> new ConcurrentHashMap<>()).put(type, value);
    }
}
