// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7788;

/** Runs the mod's generate against the plain BlockLootTableGenerator stand-in; nothing is written. */
public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        this.method_10379();
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
