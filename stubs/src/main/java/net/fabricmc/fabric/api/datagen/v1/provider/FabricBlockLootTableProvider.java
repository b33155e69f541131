// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_173;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7788;

/** Runs the mod's generate against the BlockLootTableGenerator stand-in and writes each block's table. */
public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(registryLookup.join());
        this.output = output;
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // No check is made for mod blocks left without a table, which Fabric's provider throws on
        // under strict validation.
        this.method_10379();
        return CompletableFuture.allOf(this.lootTables.entrySet().stream()
                .map(table -> table.getValue().write(writer, this.output.method_45971(), class_173.field_1172, table.getKey()))
                .toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
