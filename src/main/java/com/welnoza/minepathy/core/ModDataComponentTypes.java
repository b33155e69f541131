/*
 * Registers the mod's item data component types, each with a save codec and a packet codec. It
 * then lists seven of them with Fabric's tooltip appender registry so their tooltips are drawn.
 * Components are created when the interface first loads, which the call to init triggers.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.component.DiseaseLabelComponent;
import com.welnoza.minepathy.common.component.GoggleHeightComponent;
import com.welnoza.minepathy.common.component.HazmatSuitComponent;
import com.welnoza.minepathy.common.component.MicroscopeViewableComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.component.TornComponent;
import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.item.v1.ComponentTooltipAppenderRegistry;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public interface ModDataComponentTypes {
    /**
     * Only SAMPLE, DISEASE_LABEL, SOLUTION and CRYSTAL add method_59871 after the two codecs; the
     * other types stop at the codecs.
     */
    class_9331<SampleComponent> SAMPLE = Mod.REGISTRY.dataComponent("sample",
            b -> b.method_57881(SampleComponent.CODEC).method_57882(SampleComponent.PACKET_CODEC).method_59871());
    class_9331<HazmatSuitComponent> HAZMAT_SUIT = Mod.REGISTRY.dataComponent("hazmat_suit",
            b -> b.method_57881(HazmatSuitComponent.CODEC).method_57882(HazmatSuitComponent.PACKET_CODEC));
    class_9331<TornComponent> TORN = Mod.REGISTRY.dataComponent("torn",
            b -> b.method_57881(TornComponent.CODEC).method_57882(TornComponent.PACKET_CODEC));
    /**
     * A plain integer component stored with Codec.INT and sent with the class_9135.field_49675
     * packet codec.
     */
    class_9331<Integer> THERMOMETER_ENTITY = Mod.REGISTRY.dataComponent("thermometer_entity",
            b -> b.method_57881(Codec.INT).method_57882(class_9135.field_49675));
    class_9331<MicroscopeViewableComponent> MICROSCOPE_VIEWABLE = Mod.REGISTRY.dataComponent("microscope_viewable",
            b -> b.method_57881(MicroscopeViewableComponent.CODEC).method_57882(MicroscopeViewableComponent.PACKET_CODEC));
    class_9331<DiseaseLabelComponent> DISEASE_LABEL = Mod.REGISTRY.dataComponent("disease_label",
            b -> b.method_57881(DiseaseLabelComponent.CODEC).method_57882(DiseaseLabelComponent.PACKET_CODEC).method_59871());
    class_9331<SolutionComponent> SOLUTION = Mod.REGISTRY.dataComponent("solution",
            b -> b.method_57881(SolutionComponent.CODEC).method_57882(SolutionComponent.PACKET_CODEC).method_59871());
    class_9331<CrystalComponent> CRYSTAL = Mod.REGISTRY.dataComponent("crystal",
            b -> b.method_57881(CrystalComponent.CODEC).method_57882(CrystalComponent.PACKET_CODEC).method_59871());
    class_9331<GoggleHeightComponent> GOGGLE_HEIGHT = Mod.REGISTRY.dataComponent("goggle_height",
            b -> b.method_57881(GoggleHeightComponent.CODEC).method_57882(GoggleHeightComponent.PACKET_CODEC));
    /**
     * Codec.intRange(1, 8) rejects saved values below 1 or above 8 when decoding. The packet codec
     * is a separate class_9135 field.
     */
    class_9331<Integer> DISINFECTING_RADIUS = Mod.REGISTRY.dataComponent("disinfecting_radius",
            b -> b.method_57881(Codec.intRange(1, 8)).method_57882(class_9135.field_48550));

    /**
     * CRYSTAL, THERMOMETER_ENTITY and DISINFECTING_RADIUS are not registered here, so these calls
     * do not append their tooltips.
     */
    static void init() {
        ComponentTooltipAppenderRegistry.addFirst(MICROSCOPE_VIEWABLE);
        ComponentTooltipAppenderRegistry.addFirst(DISEASE_LABEL);
        ComponentTooltipAppenderRegistry.addFirst(SAMPLE);
        ComponentTooltipAppenderRegistry.addFirst(TORN);
        ComponentTooltipAppenderRegistry.addFirst(HAZMAT_SUIT);
        ComponentTooltipAppenderRegistry.addFirst(SOLUTION);
        ComponentTooltipAppenderRegistry.addFirst(GOGGLE_HEIGHT);
    }
}
