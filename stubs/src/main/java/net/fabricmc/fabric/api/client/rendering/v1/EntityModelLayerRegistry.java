// Stand-in for Fabric API: net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry, written for this project.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    public static void registerModelLayer(class_5601 modelLayer, TexturedModelDataProvider provider) {
        ClientRegistrations.MODEL_LAYERS.put(modelLayer, provider);
    }

    @FunctionalInterface
    public interface TexturedModelDataProvider {
        class_5607 createModelData();
    }
}
