/*
 * Generates block loot tables for six blocks when data generation runs. Four tables come from
 * method_46025, the provider's single-argument helper. CULTURE_PLATE and BEAKER instead pass their
 * own builder to method_45994, which calls it with the block. Both custom builders make one pool
 * with one roll (1.0F) of the block itself, run through method_45978. Each also attaches a
 * class_9317 function sourced from class_181.field_1228 that lists the data components to carry.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.common.block.CulturePlateBlock;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.minecraft.class_181;
import net.minecraft.class_2248;
import net.minecraft.class_44;
import net.minecraft.class_4488;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_9317;
import net.minecraft.class_9334;

public class ModBlockLootTableGen extends FabricBlockLootTableProvider {
    public ModBlockLootTableGen(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void method_10379() {
        this.method_46025(ModBlocks.MICROSCOPE);
        // Uses a custom builder so the dropped item can carry DISEASE_LABEL, SAMPLE and
        // class_9334.field_50071, the three components named in culturePlateDrops.
        this.method_45994(ModBlocks.CULTURE_PLATE, this::culturePlateDrops);
        this.method_46025(ModBlocks.TEST_TUBE_RACK);
        this.method_45994(ModBlocks.BEAKER, this::beakerDrops);
        this.method_46025(ModBlocks.HOTPLATE);
        this.method_46025(ModBlocks.DIFFRACTOMETER);
    }

    /**
     * Differs from beakerDrops in two ways: the component list names DISEASE_LABEL and SAMPLE
     * instead of SOLUTION, and a second method_438 adds a class_4488 function given
     * CulturePlateBlock.HAS_SAMPLE. A component newly added to the plate must also be listed in
     * the method_58730 calls here if the drop is to carry it.
     */
    private class_52.class_53 culturePlateDrops(class_2248 block) {
        return class_52.method_324()
                .method_336(
                        this.method_45978(
                                block,
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_351(class_77.method_411(block)
                                                .method_438(class_9317.method_74903(class_181.field_1228)
                                                        .method_58730(ModDataComponentTypes.DISEASE_LABEL)
                                                        .method_58730(ModDataComponentTypes.SAMPLE)
                                                        .method_58730(class_9334.field_50071)
                                                )
                                                .method_438(class_4488.method_21892(block).method_21898(CulturePlateBlock.HAS_SAMPLE))
                                        )
                        )
                );
    }

    /**
     * Names only SOLUTION and class_9334.field_50071 in its component list, and adds no
     * state-property function, unlike culturePlateDrops.
     */
    private class_52.class_53 beakerDrops(class_2248 block) {
        return class_52.method_324()
                .method_336(
                        this.method_45978(
                                block,
                                class_55.method_347()
                                        .method_352(class_44.method_32448(1.0F))
                                        .method_351(class_77.method_411(block)
                                                .method_438(class_9317.method_74903(class_181.field_1228)
                                                        .method_58730(ModDataComponentTypes.SOLUTION)
                                                        .method_58730(class_9334.field_50071)
                                                )
                                        )
                        )
                );
    }
}
