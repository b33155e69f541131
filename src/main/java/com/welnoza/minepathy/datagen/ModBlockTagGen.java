/*
 * Writes two block tags: MICROSCOPE, HOTPLATE and DIFFRACTOMETER go into class_3481.field_33715,
 * and TEST_TUBE_RACK alone goes into class_3481.field_33713. ModDataGen keeps this provider
 * instance and hands it to ModItemTagGen.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

public class ModBlockTagGen extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagGen(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        this.valueLookupBuilder(class_3481.field_33715)
                .method_71554(ModBlocks.MICROSCOPE)
                .method_71554(ModBlocks.HOTPLATE)
                .method_71554(ModBlocks.DIFFRACTOMETER)
        ;

        // CULTURE_PLATE and BEAKER, which do get loot tables, appear in neither tag.
        this.valueLookupBuilder(class_3481.field_33713)
                .method_71554(ModBlocks.TEST_TUBE_RACK)
        ;
    }
}
