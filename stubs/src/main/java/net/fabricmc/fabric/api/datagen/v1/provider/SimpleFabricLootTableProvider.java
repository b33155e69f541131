// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_176;
import net.minecraft.class_2405;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7403;

/** Runs the mod's accept against the loot table builders and writes each table with the provider's context type. */
public abstract class SimpleFabricLootTableProvider implements class_2405 {
    private final FabricDataOutput output;
    private final class_176 contextType;

    /**
     * registryLookup is ignored here: Fabric's provider waits for it before calling accept, while
     * this stub calls accept at once in method_10319.
     */
    public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup, class_176 contextType) {
        this.output = output;
        this.contextType = contextType;
    }

    public abstract void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> output);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        List<CompletableFuture<?>> written = new ArrayList<>();
        this.method_10399((key, builder) -> written.add(builder.write(writer, this.output.method_45971(), this.contextType, key)));
        return CompletableFuture.allOf(written.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Loot Tables";
    }
}
