// Stand-in for zine: com.welnoza.zine.data.particle.ParticleTextureDataProvider, written from the mod's calls.
package com.welnoza.zine.data.particle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;
import net.minecraft.class_7923;

/** Writes {@code assets/<namespace>/particles/<path>.json} ({@code {"textures": [...]}}) for each particle type offered. */
public abstract class ParticleTextureDataProvider implements class_2405 {
    private final FabricDataOutput output;

    protected ParticleTextureDataProvider(FabricDataOutput output) {
        this.output = output;
    }

    protected abstract void generate(ParticleTextureDataConsumer consumer);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2960, JsonArray> textures = new LinkedHashMap<>();
        generate((type, texture) -> textures.computeIfAbsent(class_7923.field_41180.method_10221(type),
                id -> new JsonArray()).add(texture.toString()));
        return CompletableFuture.allOf(textures.entrySet().stream().map(entry -> {
            JsonObject json = new JsonObject();
            json.add("textures", entry.getValue());
            class_2960 id = entry.getKey();
            return class_2405.method_10320(writer, json, output.method_45971()
                    .resolve("assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json"));
        }).toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Particle Texture Data";
    }
}
