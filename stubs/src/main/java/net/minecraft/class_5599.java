// Stand-in for Minecraft: net.minecraft.client.render.entity.model.LoadedEntityModels (yarn), for the mod's build and runs.
// Bakes a layer's model data into parts on first use; the map is read live, so layers registered later are found.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5599 {
    private final Map<class_5601, class_5607> models;
    private final Map<class_5601, class_630> baked = new HashMap<>();

    public class_5599(Map<class_5601, class_5607> models) {
        this.models = models;
    }

    public class_630 method_32072(class_5601 layer) {
        return baked.computeIfAbsent(layer, key -> {
            class_5607 data = models.get(key);
            if (data == null) {
                throw new IllegalArgumentException("No model for layer " + key);
            }
            return data.method_32109();
        });
    }
}
