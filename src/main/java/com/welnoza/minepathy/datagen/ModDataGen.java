/*
 * Entry point for Fabric data generation: it creates one pack, adds eleven providers to it, and
 * seeds the damage type registry so the generated data can include those entries. buildRegistry
 * puts ModDamageTypes::bootstrap under class_7924.field_42534. Both DynamicGen and
 * ModDamageTypeTagGen later read that same registry from the lookup they receive.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.ModDamageTypes;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class ModDataGen implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
        FabricDataGenerator.Pack pack = generator.createPack();
        pack.addProvider(ModModelGen::new);
        pack.addProvider(ModSoundListGen::new);
        pack.addProvider(ModRecipeGen.Provider::new);
        pack.addProvider(ModLangGen::new);
        pack.addProvider(DynamicGen::new);
        pack.addProvider(ModDamageTypeTagGen::new);
        // The returned block tag provider is kept in a local so the next provider's factory can
        // capture it, which requires this call to come before ModItemTagGen's.
        ModBlockTagGen blockTagGen = pack.addProvider(ModBlockTagGen::new);
        pack.addProvider((output, registriesFuture) -> new ModItemTagGen(output, registriesFuture, blockTagGen));
        pack.addProvider(ModBlockLootTableGen::new);
        pack.addProvider(ModEntityLootTableGen::new);
        pack.addProvider(ModParticleTextureDataGen::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        registryBuilder.method_46777(class_7924.field_42534, ModDamageTypes::bootstrap);
    }

    public static class DynamicGen extends FabricDynamicRegistryProvider {

        public DynamicGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        @Override
        protected void configure(class_7225.class_7874 wrapperLookup, Entries entries) {
            // Adds every entry of the field_42534 registry from the lookup, which is the set
            // ModDamageTypes::bootstrap produced in buildRegistry.
            entries.addAll(wrapperLookup.method_46762(class_7924.field_42534));
        }

        @Override
        public String method_10321() {
            return "Dynamic Registries";
        }
    }
}
