// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_176;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

/** Runs the mod's accept against the plain loot table builders; nothing is written. */
public abstract class SimpleFabricLootTableProvider implements class_2405 {
    public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, class_176 contextType) {
    }

    public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> output);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        this.method_10399((key, builder) -> {
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String method_10321() {
        return "Loot Tables";
    }
}
