// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/** Writes each added entry to data/<ns>/<registry>/<path>.json, encoded with the registry's element codec. */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return this.registriesFuture.thenAccept(registries -> {
            Entries entries = new Entries(this.output.getModId());
            this.configure(registries, entries);
            for (Entry<?> entry : entries.entries) {
                this.write(writer, registries, entry);
            }
        });
    }

    private <T> void write(class_7403 writer, class_7225.class_7874 registries, Entry<T> entry) {
        JsonElement json = elementCodec(entry.registry()).encodeStart(registries.method_57093(JsonOps.INSTANCE), entry.value()).getOrThrow();
        class_2960 id = entry.key().method_29177();
        class_2405.method_10320(writer, json, this.output.method_45971().resolve("data/" + id.method_12836() + "/"
                + FabricTagProvider.registryDirectory(entry.registry()) + "/" + id.method_12832() + ".json")).join();
    }

    /** The dynamic registries this project generates, with their element codecs. */
    @SuppressWarnings("unchecked")
    private static <T> Codec<T> elementCodec(class_5321<?> registry) {
        // Only this one registry has a codec, and any other throws, while Fabric's provider
        // encodes entries of any registered dynamic registry.
        if (registry.equals(class_7924.field_42534)) {
            return (Codec<T>) class_8110.field_42916;
        }
        throw new IllegalArgumentException("No element codec for registry " + registry.method_29177());
    }

    private record Entry<T>(class_5321<?> registry, class_5321<T> key, T value) {
    }

    public static final class Entries {
        private final String modId;
        private final List<Entry<?>> entries = new ArrayList<>();

        Entries(String modId) {
            this.modId = modId;
        }

        /** Adds every entry of the registry whose id is in the mod's namespace. */
        public <T> void addAll(class_7225.class_7226<T> registry) {
            registry.method_42017()
                    .filter(reference -> reference.method_40237().method_29177().method_12836().equals(this.modId))
                    .forEach(reference -> this.entries.add(new Entry<>(registry.method_46765(), reference.method_40237(), reference.comp_349())));
        }
    }
}
