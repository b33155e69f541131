// Stand-in for Minecraft: net.minecraft.client.data.Model (yarn), for the mod's build and runs.
// Uploading only names the model; the stand-in data generator writes no models.
package net.minecraft;

import java.util.Optional;
import java.util.function.BiConsumer;

public class class_4942 {
    private final String variant;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, class_4945... requiredTextures) {
        this.variant = variant.orElse("");
    }

    public class_2960 method_25846(class_2248 block, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return class_4941.method_25843(block, variant);
    }

    public class_2960 method_25847(class_2248 block, String suffix, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return class_4941.method_25843(block, suffix + variant);
    }

    public class_2960 method_48525(class_1792 item, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return class_4941.method_25841(item, variant);
    }

    public class_2960 method_25852(class_2960 id, class_4944 textures, BiConsumer<class_2960, class_4940> modelCollector) {
        return id;
    }
}
