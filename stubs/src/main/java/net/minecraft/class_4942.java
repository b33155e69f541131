// Stand-in for Minecraft: net.minecraft.client.data.Model (yarn), for the mod's build and runs.
// Uploading hands the model JSON (parent and textures) to the collector under the model's id.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;

public class class_4942 {
    private final Optional<class_2960> parent;
    private final Optional<String> variant;
    private final Set<class_4945> requiredTextures;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
        this.parent = parent;
        this.variant = variant;
        this.requiredTextures = Set.of(requiredTextures);
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return method_25852(class_4941.method_25843(block, variant.orElse("")), textures, modelCollector);
    }

    public class_2960 method_25847(class_2248 block, String suffix, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return method_25852(class_4941.method_25843(block, suffix + variant.orElse("")), textures, modelCollector);
    }

    public class_2960 method_48525(class_1792 item, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return method_25852(class_4941.method_25841(item, variant.orElse("")), textures, modelCollector);
    }

    public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        if (!textures.entries.keySet().containsAll(requiredTextures)) {
            throw new IllegalStateException("Model " + id + " is missing textures " + requiredTextures);
        }
        modelCollector.accept(id, () -> {
            JsonObject json = new JsonObject();
            parent.ifPresent(p -> json.addProperty("parent", p.toString()));
            JsonObject texturesJson = new JsonObject();
            textures.entries.forEach((key, texture) -> texturesJson.addProperty(key.toString(), texture.toString()));
            json.add("textures", texturesJson);
            return json;
        });
        return id;
    }
}
