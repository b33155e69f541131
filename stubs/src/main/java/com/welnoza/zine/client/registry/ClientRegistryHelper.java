// Stand-in for zine: com.welnoza.zine.client.registry.ClientRegistryHelper, written from the mod's calls.
package com.welnoza.zine.client.registry;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10401;
import net.minecraft.class_10402;
import net.minecraft.class_10515;
import net.minecraft.class_10517;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

/** Registers a mod's client content under one namespace. */
public final class ClientRegistryHelper {
    private final String namespace;

    private ClientRegistryHelper(String namespace) {
        this.namespace = namespace;
    }

    public static ClientRegistryHelper create(String namespace) {
        return new ClientRegistryHelper(namespace);
    }

    private class_2960 id(String path) {
        return class_2960.method_60655(namespace, path);
    }

    public class_5601 modelLayer(String path) {
        return modelLayer(path, "main");
    }

    public class_5601 modelLayer(String path, String layer) {
        return new class_5601(id(path), layer);
    }

    /** Makes the tint source type known to item model definitions under {@code <namespace>:<path>}. */
    public void tintSource(String path, MapCodec<? extends class_10401> codec) {
        class_10402.field_55320.method_65325(id(path), codec);
    }

    /** Makes the special model type known to item model definitions under {@code <namespace>:<path>}. */
    public void specialModel(String path, MapCodec<? extends class_10515.class_10516> codec) {
        class_10517.field_55467.method_65325(id(path), codec);
    }
}
