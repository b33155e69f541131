// Stand-in for Minecraft: net.minecraft.client.render.entity.feature.FeatureRendererContext (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_3883<S extends class_10017, M extends class_583<? super S>> {
    M method_4038();
}
