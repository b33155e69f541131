// Stand-in for Fabric API: net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder, written for this project.
package net.fabricmc.fabric.api.event.registry;

import com.mojang.serialization.Lifecycle;

import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class FabricRegistryBuilder<T, R extends class_2378<T>> {
    private final class_5321<class_2378<T>> key;
    private final R registry;

    private FabricRegistryBuilder(class_5321<class_2378<T>> key, R registry) {
        this.key = key;
        this.registry = registry;
    }

    public static <T> FabricRegistryBuilder<T, class_2370<T>> createSimple(class_5321<class_2378<T>> key) {
        return new FabricRegistryBuilder<>(key, new class_2370<>(key, Lifecycle.stable()));
    }

    /** Attributes change nothing here: the stand-in server and client share one set of registries. */
    public FabricRegistryBuilder<T, R> attribute(RegistryAttribute attribute) {
        return this;
    }

    /** Registers the new registry in the root registry under its key's id. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public R buildAndRegister() {
        class_2378.method_10230((class_2378) class_7923.field_41167, this.key.method_29177(), this.registry);
        return this.registry;
    }
}
