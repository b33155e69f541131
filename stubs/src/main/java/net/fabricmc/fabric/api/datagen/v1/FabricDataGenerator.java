// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator, written for this project.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_5455;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7877;

public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<class_2405> providers = new ArrayList<>();

    private FabricDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
        this.output = output;
        this.registries = registries;
    }

    /**
     * Called by the loader for each fabric-datagen entrypoint: builds the registry lookup (static
     * registries plus what buildRegistry adds), lets the entrypoint add its providers, then runs them
     * in order, writing under outputDir.
     */
    public static void run(DataGeneratorEntrypoint entrypoint, String modId, Path outputDir) {
        class_7877 registryBuilder = new class_7877();
        entrypoint.buildRegistry(registryBuilder);
        FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(modId, outputDir),
                CompletableFuture.completedFuture(registryBuilder.method_46781(class_5455.createServerRegistries())));
        entrypoint.onInitializeDataGenerator(generator);
        for (class_2405 provider : generator.providers) {
            // Each provider runs with the fixed writer class_7403.field_39439 and is joined in
            // turn; Fabric's generator runs through vanilla DataGenerator, which keeps an output
            // hash cache.
            provider.method_10319(class_7403.field_39439).join();
        }
    }

    public Pack createPack() {
        return new Pack();
    }

    public final class Pack {
        private Pack() {
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            // Nothing checks provider names here, while vanilla DataGenerator's Pack throws on a
            // duplicate provider name.
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
