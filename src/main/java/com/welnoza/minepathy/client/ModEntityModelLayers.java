/*
 * Declares the model layer ids for the mod's armor, block and disease models, and binds each one
 * to the method that builds its textured model data. The constants are created through
 * ModClient.REGISTRY when this interface is first loaded. init must run during client setup before
 * renderers look these layers up. DISEASE_LAYERS lets disease rendering pick a layer from a
 * DiseaseModel.
 */
package com.welnoza.minepathy.client;

import com.welnoza.minepathy.client.model.DiffractometerModel;
import com.welnoza.minepathy.client.model.GogglesModel;
import com.welnoza.minepathy.client.model.HazmatSuitModel;
import com.welnoza.minepathy.client.renderer.BeakerBlockEntityRenderer;
import com.welnoza.minepathy.client.renderer.DiseaseModelGuiElementRenderer;
import com.welnoza.minepathy.common.disease.DiseaseModel;

import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_5601;

public interface ModEntityModelLayers {
    class_5601 HAZMAT_SUIT = ModClient.REGISTRY.modelLayer("hazmat_suit");
    /**
     * The five disease layers share the "disease" name and differ only by their second argument,
     * giving one layer per shape.
     */
    class_5601 DISEASE_SPHERICAL = ModClient.REGISTRY.modelLayer("disease", "spherical");
    class_5601 DISEASE_PILL = ModClient.REGISTRY.modelLayer("disease", "pill");
    class_5601 DISEASE_SPIKY = ModClient.REGISTRY.modelLayer("disease", "spiky");
    class_5601 DISEASE_PHAGE = ModClient.REGISTRY.modelLayer("disease", "phage");
    class_5601 DISEASE_ENDERMITE = ModClient.REGISTRY.modelLayer("disease", "endermite");
    /**
     * Map.of builds an unmodifiable map and rejects duplicate keys when the interface loads. A
     * DiseaseModel missing from this map returns null from get, so a new shape needs both a layer
     * constant and an entry here.
     */
    Map<DiseaseModel, class_5601> DISEASE_LAYERS = Map.of(
            DiseaseModel.SPHERICAL, DISEASE_SPHERICAL,
            DiseaseModel.PILL, DISEASE_PILL,
            DiseaseModel.SPIKY, DISEASE_SPIKY,
            DiseaseModel.PHAGE, DISEASE_PHAGE,
            DiseaseModel.ENDERMITE, DISEASE_ENDERMITE
    );
    class_5601 STIR_BAR = ModClient.REGISTRY.modelLayer("stir_bar");
    class_5601 GOGGLES = ModClient.REGISTRY.modelLayer("goggles");
    class_5601 DIFFRACTOMETER = ModClient.REGISTRY.modelLayer("diffractometer");

    /**
     * Each layer id gets a supplier for its textured model data. The five disease shapes take
     * theirs from DiseaseModelGuiElementRenderer, and the stir bar takes its data from
     * BeakerBlockEntityRenderer.
     */
    static void init() {
        EntityModelLayerRegistry.registerModelLayer(HAZMAT_SUIT, HazmatSuitModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(DISEASE_SPHERICAL, DiseaseModelGuiElementRenderer::getSphericalTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(DISEASE_PILL, DiseaseModelGuiElementRenderer::getPillTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(DISEASE_SPIKY, DiseaseModelGuiElementRenderer::getSpikyTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(DISEASE_PHAGE, DiseaseModelGuiElementRenderer::getPhageTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(DISEASE_ENDERMITE, DiseaseModelGuiElementRenderer::getEndermiteTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(STIR_BAR, BeakerBlockEntityRenderer::getStirBarTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(GOGGLES, GogglesModel::getTexturedModelData);
        EntityModelLayerRegistry.registerModelLayer(DIFFRACTOMETER, DiffractometerModel::getTexturedModelData);
    }
}
