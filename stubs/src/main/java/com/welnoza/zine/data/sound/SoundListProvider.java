// Stand-in for zine: com.welnoza.zine.data.sound.SoundListProvider, written from the mod's calls.
package com.welnoza.zine.data.sound;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7403;

/** Writes {@code assets/<namespace>/sounds.json} from the entries {@link #generate} offers. */
public abstract class SoundListProvider implements class_2405 {
    private final FabricDataOutput output;

    protected SoundListProvider(FabricDataOutput output) {
        this.output = output;
    }

    protected abstract void generate(SoundEntryConsumer consumer);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<String, JsonObject> files = new TreeMap<>();
        generate((event, entry) -> {
            class_2960 id = SoundEntryBuilder.id(event);
            files.computeIfAbsent(id.method_12836(), namespace -> new JsonObject()).add(id.method_12832(), entry);
        });
        return CompletableFuture.allOf(files.entrySet().stream()
                .map(file -> class_2405.method_10320(writer, file.getValue(),
                        output.method_45971().resolve("assets/" + file.getKey() + "/sounds.json")))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Sound Definitions";
    }
}
