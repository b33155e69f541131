// Stand-in for Fabric API: net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint, written for this project.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7877;

/** The fabric-datagen entrypoint; the loader runs it with {@link FabricDataGenerator#run}. */
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);

    /** Adds dynamic registry entries (e.g. damage types) that the providers can look up and write. */
    default void buildRegistry(class_7877 registryBuilder) {
    }
}
