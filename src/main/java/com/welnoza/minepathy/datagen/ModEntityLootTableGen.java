/*
 * Writes a single loot table under ModLootTables.CHEMISTRY_DROPS, with the context type
 * class_173.field_1173 fixed in the constructor. Its one pool rolls four times (4.0F), and each
 * roll draws from five entries.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.ModItems;
import com.welnoza.minepathy.core.loot.ModLootTables;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.class_173;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_73;
import net.minecraft.class_77;

public class ModEntityLootTableGen extends SimpleFabricLootTableProvider {
    public ModEntityLootTableGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(output, registryLookup, class_173.field_1173);
    }

    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> output) {
        // The method_437 weights total 20 (8+4+3+3+2). Each roll therefore lands on the class_73
        // entry 8 in 20 times, ACID_AMPOULE 4 in 20, SYRINGE and TEST_TUBE 3 in 20 each, and
        // XRAY_TUBE 2 in 20. Across four rolls that gives on average 0.8 ampoules.
        output.accept(ModLootTables.CHEMISTRY_DROPS, class_52.method_324()
                .method_336(class_55.method_347()
                        .method_352(class_44.method_32448(4.0F))
                        .method_351(class_73.method_401().method_437(8))
                        .method_351(class_77.method_411(ModItems.ACID_AMPOULE).method_437(4))
                        .method_351(class_77.method_411(ModItems.SYRINGE).method_437(3))
                        .method_351(class_77.method_411(ModItems.TEST_TUBE).method_437(3))
                        .method_351(class_77.method_411(ModItems.XRAY_TUBE).method_437(2))
                )
        );
    }
}
