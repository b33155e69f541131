// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.mojang.serialization.JsonOps;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1860;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_2960;
import net.minecraft.class_6903;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_8790;

/** Runs the mod's RecipeGenerator; its exporter writes each recipe to data/<ns>/recipe/<path>.json. */
public abstract class FabricRecipeProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return this.registriesFuture.thenAccept(registries -> this.method_62766(registries, (key, recipe) -> {
            class_2960 id = key.method_29177();
            // Only the recipe JSON is written; Fabric's provider, like vanilla's, also writes each
            // recipe's unlock advancement.
            class_2405.method_10320(writer, class_1860.field_47319.encodeStart(class_6903.method_46632(JsonOps.INSTANCE, registries), recipe).getOrThrow(),
                    this.output.method_45971().resolve("data/" + id.method_12836() + "/recipe/" + id.method_12832() + ".json")).join();
        }).method_10419());
    }
}
