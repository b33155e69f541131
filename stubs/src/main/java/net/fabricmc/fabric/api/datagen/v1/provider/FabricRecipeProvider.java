// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider, written for this project.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_8790;

/** Runs the mod's RecipeGenerator against the plain RecipeExporter stand-in; nothing is written. */
public abstract class FabricRecipeProvider implements class_2405 {
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricRecipeProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.registriesFuture = registriesFuture;
    }

    protected abstract class_2446 method_62766(class_7225.class_7874 registryLookup, class_8790 exporter);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return this.registriesFuture.thenAccept(registries -> this.method_62766(registries, new class_8790()).method_10419());
    }
}
