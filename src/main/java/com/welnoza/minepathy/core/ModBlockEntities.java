/*
 * Creates and registers a block entity type for each of six lab blocks, binding each constructor
 * to its block from ModBlocks. Reading any field here loads ModBlocks first, so the blocks are
 * always registered before their entity types.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.block.entity.BeakerBlockEntity;
import com.welnoza.minepathy.common.block.entity.CulturePlateBlockEntity;
import com.welnoza.minepathy.common.block.entity.DiffractometerBlockEntity;
import com.welnoza.minepathy.common.block.entity.HotplateBlockEntity;
import com.welnoza.minepathy.common.block.entity.MicroscopeBlockEntity;
import com.welnoza.minepathy.common.block.entity.TestTubeRackBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2591;

public interface ModBlockEntities {
    /**
     * Each type is built with the Fabric builder from a constructor reference and the single block
     * it may be attached to; a block entity placed on any other block would not match this type.
     */
    class_2591<MicroscopeBlockEntity> MICROSCOPE = Mod.REGISTRY.blockEntity("microscope",
            FabricBlockEntityTypeBuilder.<MicroscopeBlockEntity>create(MicroscopeBlockEntity::new, ModBlocks.MICROSCOPE));
    /**
     * CULTURE_PLATE comes from ModBlocks.block rather than blockWithItem, so this entity type has
     * a block but no block item paired with it.
     */
    class_2591<CulturePlateBlockEntity> CULTURE_PLATE = Mod.REGISTRY.blockEntity("culture_plate",
            FabricBlockEntityTypeBuilder.<CulturePlateBlockEntity>create(CulturePlateBlockEntity::new, ModBlocks.CULTURE_PLATE));
    class_2591<TestTubeRackBlockEntity> TEST_TUBE_RACK = Mod.REGISTRY.blockEntity("test_tube_rack",
            FabricBlockEntityTypeBuilder.<TestTubeRackBlockEntity>create(TestTubeRackBlockEntity::new, ModBlocks.TEST_TUBE_RACK));
    class_2591<BeakerBlockEntity> BEAKER = Mod.REGISTRY.blockEntity("beaker",
            FabricBlockEntityTypeBuilder.<BeakerBlockEntity>create(BeakerBlockEntity::new, ModBlocks.BEAKER));
    class_2591<HotplateBlockEntity> HOTPLATE = Mod.REGISTRY.blockEntity("hotplate",
            FabricBlockEntityTypeBuilder.<HotplateBlockEntity>create(HotplateBlockEntity::new, ModBlocks.HOTPLATE));
    class_2591<DiffractometerBlockEntity> DIFFRACTOMETER = Mod.REGISTRY.blockEntity("diffractometer",
            FabricBlockEntityTypeBuilder.<DiffractometerBlockEntity>create(DiffractometerBlockEntity::new, ModBlocks.DIFFRACTOMETER));

    /**
     * Empty on purpose: calling it makes the JVM initialize the interface, which runs the field
     * initializers above.
     */
    static void init() {}
}
