// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.FabricRenderState, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.google.common.collect.MapMaker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;

/** Injected on EntityRenderState: extra data per render state object, kept in a weak identity map. */
public interface FabricRenderState {
    @SuppressWarnings("unchecked")
    default <T> T getDataOrDefault(RenderStateDataKey<T> key, T defaultValue) {
        Map<RenderStateDataKey<?>, Object> data = Storage.DATA.get(this);
        Object value = data == null ? null : data.get(key);
        return value == null ? defaultValue : (T) value;
    }

    default <T> void setData(RenderStateDataKey<T> key, @Nullable T value) {
        Map<RenderStateDataKey<?>, Object> data = Storage.DATA.computeIfAbsent(this, state -> new ConcurrentHashMap<>());
        if (value == null) {
            data.remove(key);
        } else {
            data.put(key, value);
        }
    }

    final class Storage {
        private static final Map<Object, Map<RenderStateDataKey<?>, Object>> DATA = new MapMaker().weakKeys().makeMap();
    }
}
