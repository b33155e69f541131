/*
 * Registers the six lab blocks with their settings and constructors, and registers a codec for
 * each under the same name. The blocks are created when the interface initializes, which happens
 * on the first call to init. The codecs are registered in that same call.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.block.BeakerBlock;
import com.welnoza.minepathy.common.block.CulturePlateBlock;
import com.welnoza.minepathy.common.block.DiffractometerBlock;
import com.welnoza.minepathy.common.block.HotplateBlock;
import com.welnoza.minepathy.common.block.MicroscopeBlock;
import com.welnoza.minepathy.common.block.TestTubeRackBlock;

import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;

public interface ModBlocks {
    /**
     * The settings chain is passed to the helper together with the constructor; the lambda state
     * -> 2 returns the same value for every block state of the microscope, and only the microscope
     * sets it.
     */
    class_2248 MICROSCOPE = Mod.REGISTRY.blockWithItem("microscope",
            class_4970.class_2251.method_9637().method_9632(3.5f).method_9631(state -> 2).method_31710(class_3620.field_15981).method_50012(class_3619.field_15971).method_9626(class_2498.field_17734).method_22488(), MicroscopeBlock::new);
    /**
     * The only block registered with block() instead of blockWithItem(), so no block item is
     * created here. It shares zero hardness, method_9618 and the GLASSWARE sound with BEAKER.
     */
    class_2248 CULTURE_PLATE = Mod.REGISTRY.block("culture_plate",
            class_4970.class_2251.method_9637().method_9632(0f).method_9618().method_9626(ModSounds.GLASSWARE).method_50012(class_3619.field_15971).method_31710(class_3620.field_16008).method_22488(), CulturePlateBlock::new);
    /**
     * Unlike the other five blocks, the test tube rack settings do not end with method_22488, and
     * it uses its own sound group and map colour.
     */
    class_2248 TEST_TUBE_RACK = Mod.REGISTRY.blockWithItem("test_tube_rack",
            class_4970.class_2251.method_9637().method_9632(0.4f).method_31710(class_3620.field_16017).method_50012(class_3619.field_15971).method_9626(class_2498.field_61430), TestTubeRackBlock::new);
    class_2248 BEAKER = Mod.REGISTRY.blockWithItem("beaker",
            class_4970.class_2251.method_9637().method_9632(0f).method_9618().method_9626(ModSounds.GLASSWARE).method_50012(class_3619.field_15971).method_31710(class_3620.field_16008).method_22488(), BeakerBlock::new);
    class_2248 HOTPLATE = Mod.REGISTRY.blockWithItem("hotplate",
            class_4970.class_2251.method_9637().method_9632(3.5f).method_31710(class_3620.field_15981).method_50012(class_3619.field_15971).method_9626(class_2498.field_17734).method_22488(), HotplateBlock::new);
    class_2248 DIFFRACTOMETER = Mod.REGISTRY.blockWithItem("diffractometer",
            class_4970.class_2251.method_9637().method_9632(3.5f).method_31710(class_3620.field_15981).method_50012(class_3619.field_15971).method_9626(class_2498.field_17734).method_22488(), DiffractometerBlock::new);

    /**
     * The codec names must match the block names above so each codec pairs with its block under
     * the same key.
     */
    static void init() {
        Mod.REGISTRY.blockType("microscope", MicroscopeBlock.CODEC);
        Mod.REGISTRY.blockType("culture_plate", CulturePlateBlock.CODEC);
        Mod.REGISTRY.blockType("test_tube_rack", TestTubeRackBlock.CODEC);
        Mod.REGISTRY.blockType("beaker", BeakerBlock.CODEC);
        Mod.REGISTRY.blockType("hotplate", HotplateBlock.CODEC);
        Mod.REGISTRY.blockType("diffractometer", DiffractometerBlock.CODEC);
    }
}
