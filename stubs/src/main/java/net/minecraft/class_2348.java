// Stand-in for Minecraft: net.minecraft.registry.SimpleDefaultedRegistry (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;

    /**
     * Ignores the intrusive flag and the lifecycle, unlike Minecraft's registry, which uses both.
     */
    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key, Lifecycle lifecycle, boolean intrusive) {
        super(key, lifecycle);
        this.defaultId = class_2960.method_60654(defaultId);
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id == null ? defaultId : id;
    }

    @Override
    public T method_63535(class_2960 id) {
        T value = super.method_63535(id);
        return value == null ? super.method_63535(defaultId) : value;
    }
}
