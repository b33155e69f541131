/*
 * Generates the block state, block model and item model assets for the mod's blocks and items
 * during Fabric data generation. The data generator calls generateBlockStateModels with a
 * class_4910 generator and generateItemModels with a class_4915 generator. Each method hands most
 * entries to private static helpers, which create models, register them through the generator's
 * collectors and pass the finished definitions to its consumers. Four template constants pair a
 * parent model with the texture slots it expects and are shared across helpers. Blocks with
 * optional parts get multipart definitions with one set of parts per orientation value, and items
 * with alternate looks choose between two models through a condition on one of the mod's data
 * component types.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.client.item.special.DiffractometerModelRenderer;
import com.welnoza.minepathy.client.item.tint.CrystalTintSource;
import com.welnoza.minepathy.client.item.tint.SolutionTintSource;
import com.welnoza.minepathy.common.block.CulturePlateBlock;
import com.welnoza.minepathy.common.block.HotplateBlock;
import com.welnoza.minepathy.common.block.TestTubeRackBlock;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModBlocks;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;

import java.util.Optional;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_10396;
import net.minecraft.class_10410;
import net.minecraft.class_10464;
import net.minecraft.class_10795;
import net.minecraft.class_1792;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4922;
import net.minecraft.class_4925;
import net.minecraft.class_4941;
import net.minecraft.class_4942;
import net.minecraft.class_4943;
import net.minecraft.class_4944;
import net.minecraft.class_4945;
import net.minecraft.class_807;

public class ModModelGen extends FabricModelProvider {

    /**
     * Template for both culture plate block models, with the mod's own
     * block/template_culture_plate parent and a single texture slot.
     */
    private static final class_4942 CULTURE_PLATE = new class_4942(
            Optional.of(Mod.id("block/template_culture_plate")),
            Optional.empty(), class_4945.field_23010
    );

    /**
     * Template with the mod's item/tiny parent and one texture slot; only the crystal item uses
     * it.
     */
    private static final class_4942 TINY = new class_4942(
            Optional.of(Mod.id("item/tiny")),
            Optional.empty(), class_4945.field_23006
    );

    /**
     * Vanilla item/handheld parent with two texture slots, so a filled test tube or pipette can
     * receive both the item texture and its _overlay texture.
     */
    private static final class_4942 HANDHELD_TWO_LAYERS = new class_4942(
            Optional.of(class_2960.method_60656("item/handheld")),
            Optional.empty(), class_4945.field_23006, class_4945.field_42089
    );

    /**
     * Vanilla block/block parent with one texture slot; only the diffractometer item model uses
     * it, filled with the _particles texture.
     */
    private static final class_4942 BLOCK = new class_4942(
            Optional.of(class_2960.method_60656("block/block")),
            Optional.empty(), class_4945.field_23012
    );

    public ModModelGen(FabricDataOutput output) {
        super(output);
    }

    /**
     * The microscope and beaker each get a single static model through method_25708, while the
     * other blocks need helpers because their look depends on block state.
     */
    @Override
    public void generateBlockStateModels(class_4910 generator) {
        registerMicroscope(generator);
        registerCulturePlate(generator);
        registerTestTubeRack(generator);
        generator.method_25708(ModBlocks.BEAKER);
        registerHotplate(generator);
        registerDiffractometer(generator);
    }

    /**
     * Items with no alternate looks go straight to method_65442 with template field_22938. The
     * test tube and pipette share field_22939 when empty and the two-layer handheld template when
     * filled.
     */
    @Override
    public void generateItemModels(class_4915 generator) {
        registerSwab(generator);
        registerHazmatSuit(generator);
        generator.method_65442(ModItems.GLASS_SLIDE, class_4943.field_22938);
        generator.method_65442(ModItems.THERMOMETER, class_4943.field_22938);
        registerCulturePlate(generator);
        registerSyringe(generator);
        generator.method_65442(ModItems.ACID_AMPOULE, class_4943.field_22938);
        generator.method_65442(ModItems.XRAY_TUBE, class_4943.field_22938);
        registerSolutionContainingItem(generator, ModItems.TEST_TUBE, class_4943.field_22939, HANDHELD_TWO_LAYERS);
        registerSolutionContainingItem(generator, ModItems.PIPETTE, class_4943.field_22939, HANDHELD_TWO_LAYERS);
        registerCrystal(generator);
        // The beaker is registered as a block, so its item is fetched with method_8389 first.
        // Unlike the test tube and pipette, its empty and filled models use two different vanilla
        // templates.
        registerSolutionContainingItem(generator, ModBlocks.BEAKER.method_8389(), class_4943.field_22938, class_4943.field_42232);
        generator.method_65442(ModItems.GOGGLES, class_4943.field_22938);
        generator.method_65442(ModItems.DISINFECTING_WIPE, class_4943.field_22938);
    }

    private static void registerMicroscope(class_4910 generator) {
        generator.method_25708(ModBlocks.MICROSCOPE);
    }

    /**
     * Makes two models from CULTURE_PLATE and picks between them on HAS_SAMPLE. One model is named
     * with the _sample suffix and textured with block_sample, and the other uses the block's
     * default texture. Both models are written to field_22831 as they are built, so the definition
     * only refers to their ids.
     */
    private static void registerCulturePlate(class_4910 generator) {
        var block = ModBlocks.CULTURE_PLATE;
        generator.field_22830.accept(class_4925
                .method_67852(block)
                .method_67859(class_4910.method_25565(CulturePlateBlock.HAS_SAMPLE,
                        weightedVariant(CULTURE_PLATE.method_25847(block, "_sample", class_4944.method_25875(class_4944.method_25866(block, "_sample")), generator.field_22831)),
                        weightedVariant(CULTURE_PLATE.method_25846(block, class_4944.method_25864(block), generator.field_22831))
                )));
    }

    /**
     * Builds a multipart definition. For every AXIS value the base model is always drawn, and each
     * entry of TUBE_PROPERTIES that is true adds one tube part. The same operator is applied to
     * the base and tube parts of an axis, so they stay aligned.
     */
    private static void registerTestTubeRack(class_4910 generator) {
        var block = ModBlocks.TEST_TUBE_RACK;
        var model = class_4941.method_25842(block);
        var definition = class_4922.method_25758(block);
        for (var axis : TestTubeRackBlock.AXIS.method_11898()) {
            // Axis field_11051 takes operator field_56780, and every other axis value takes
            // field_56787.
            var op = axis == class_2350.class_2351.field_11051 ? class_4910.field_56780 : class_4910.field_56787;
            definition.method_25762(
                    multipartCondition().method_67847(TestTubeRackBlock.AXIS, axis),
                    weightedVariant(model).method_67929(op)
            );
            // The model suffix is one-based. For example, the property at index 2 selects
            // model_test_tube3, so TUBE_PROPERTIES order must match the model numbering.
            for (int i = 0; i < TestTubeRackBlock.TUBE_PROPERTIES.size(); i++) {
                var property = TestTubeRackBlock.TUBE_PROPERTIES.get(i);
                definition.method_25762(
                        multipartCondition()
                                .method_67847(TestTubeRackBlock.AXIS, axis)
                                .method_67847(property, true),
                        weightedVariant(model.method_48331("_test_tube" + (i + 1))).method_67929(op)
                );
            }
        }
        // The item reuses the base model with no tube parts, so the rack item always appears
        // empty.
        generator.field_55238.method_75343(block.method_8389(), class_10410.method_65481(model));
        // The definition is passed on only after every axis and tube part has been added.
        generator.field_22830.accept(definition);
    }

    /**
     * Adds four parts for each FACING value: the base model plus three overlays, each gated on its
     * own boolean property. Because all four share the facing's operator, any combination of
     * HAS_BEAKER, HEATING_ON and STIR_BAR_ON draws the matching overlays together on the same
     * base.
     */
    private static void registerHotplate(class_4910 generator) {
        var block = ModBlocks.HOTPLATE;
        var model = class_4941.method_25842(block);
        var beakerModel = class_4941.method_25843(block, "_beaker");
        var heatingOnModel = class_4941.method_25843(block, "_heating_on");
        var stirBarOnModel = class_4941.method_25843(block, "_stir_bar_on");
        var definition = class_4922.method_25758(block);
        for (var facing : HotplateBlock.FACING.method_11898()) {
            // Three facing values have their own operator, and any value not listed falls through
            // to field_56780.
            var op = switch (facing) {
                case field_11034 -> class_4910.field_56785;
                case field_11035 -> class_4910.field_56786;
                case field_11039 -> class_4910.field_56787;
                default -> class_4910.field_56780;
            };
            definition
                    .method_25762(
                            multipartCondition().method_67847(HotplateBlock.FACING, facing),
                            weightedVariant(model).method_67929(op)
                    ).method_25762(
                            multipartCondition().method_67847(HotplateBlock.FACING, facing)
                                    .method_67847(HotplateBlock.HAS_BEAKER, true),
                            weightedVariant(beakerModel).method_67929(op)
                    ).method_25762(
                            multipartCondition().method_67847(HotplateBlock.FACING, facing)
                                    .method_67847(HotplateBlock.HEATING_ON, true),
                            weightedVariant(heatingOnModel).method_67929(op)
                    ).method_25762(
                            multipartCondition().method_67847(HotplateBlock.FACING, facing)
                                    .method_67847(HotplateBlock.STIR_BAR_ON, true),
                            weightedVariant(stirBarOnModel).method_67929(op)
                    );
        }
        // As with the rack, the item shows only the base model, without the beaker, heating or
        // stir bar overlays.
        generator.field_55238.method_75343(block.method_8389(), class_10410.method_65481(model));
        generator.field_22830.accept(definition);
    }

    /**
     * The item model is a special model made from a BLOCK-template model textured with
     * block_particles and a DiffractometerModelRenderer.Unbaked built with (0, 0). The block is
     * registered through method_25660 with the same _particles texture id.
     */
    private static void registerDiffractometer(class_4910 generator) {
        var block = ModBlocks.DIFFRACTOMETER;
        generator.field_55238.method_75343(block.method_8389(), class_10410.method_65482(
                BLOCK.method_48525(block.method_8389(), class_4944.method_25891(class_4944.method_25866(block, "_particles")), generator.field_22831),
                new DiffractometerModelRenderer.Unbaked(0, 0)
        ));
        generator.method_25660(block, class_4944.method_25866(block, "_particles"));
    }

    /**
     * The SAMPLE component selects between the swab_used model and the plain swab model. Both are
     * built with template field_22940.
     */
    private static void registerSwab(class_4915 generator) {
        var item = ModItems.SWAB;
        generator.field_55245.method_75343(item, class_10410.method_65487(
                new class_10464(ModDataComponentTypes.SAMPLE, false),
                class_10410.method_65481(generator.method_65438(item, "_used", class_4943.field_22940)),
                class_10410.method_65481(generator.method_65434(item, class_4943.field_22940))
        ));
    }

    /**
     * Same two-model pattern as the swab, switched on the TORN component with a _torn suffix.
     */
    private static void registerHazmatSuit(class_4915 generator) {
        var item = ModItems.HAZMAT_SUIT;
        generator.field_55245.method_75343(item, class_10410.method_65487(
                new class_10464(ModDataComponentTypes.TORN, false),
                class_10410.method_65481(generator.method_65438(item, "_torn", class_4943.field_22938)),
                class_10410.method_65481(generator.method_65434(item, class_4943.field_22938))
        ));
    }

    /**
     * Item-side overload of the block helper. It switches on SAMPLE like the swab, but uses
     * template field_22938.
     */
    private static void registerCulturePlate(class_4915 generator) {
        var item = ModItems.CULTURE_PLATE;
        generator.field_55245.method_75343(item, class_10410.method_65487(
                new class_10464(ModDataComponentTypes.SAMPLE, false),
                class_10410.method_65481(generator.method_65438(item, "_sample", class_4943.field_22938)),
                class_10410.method_65481(generator.method_65434(item, class_4943.field_22938))
        ));
    }

    /**
     * Uses template field_22939, the same template the test tube and pipette use when empty, with
     * a _filled model for when SAMPLE applies.
     */
    private static void registerSyringe(class_4915 generator) {
        var item = ModItems.SYRINGE;
        generator.field_55245.method_75343(item, class_10410.method_65487(
                new class_10464(ModDataComponentTypes.SAMPLE, false),
                class_10410.method_65481(generator.method_65438(item, "_filled", class_4943.field_22939)),
                class_10410.method_65481(generator.method_65434(item, class_4943.field_22939))
        ));
    }

    /**
     * Switches on the SOLUTION component. The filled model is named item_filled and built from the
     * filled template with the item texture and item_overlay. It is tinted by class_10396(-1) and
     * SolutionTintSource(-1), in that order. The empty model uses the empty template with the item
     * texture alone, so the filled template must accept two textures.
     */
    private static void registerSolutionContainingItem(class_4915 generator, class_1792 item, class_4942 empty, class_4942 filled) {
        generator.field_55245.method_75343(item, class_10410.method_65487(
                new class_10464(ModDataComponentTypes.SOLUTION, false),
                class_10410.method_65483(
                        filled.method_25852(class_4941.method_25841(item, "_filled"), class_4944.method_48529(class_4944.method_25876(item), class_4944.method_25863(item, "_overlay")), generator.field_55246),
                        new class_10396(-1), new SolutionTintSource(-1)
                ),
                class_10410.method_65481(empty.method_48525(item, class_4944.method_25871(item), generator.field_55246))
        ));
    }

    /**
     * The crystal has a single TINY model, and all its colour variation comes from
     * CrystalTintSource(-1).
     */
    private static void registerCrystal(class_4915 generator) {
        var item = ModItems.CRYSTAL;
        generator.field_55245.method_75343(item, class_10410.method_65483(
                TINY.method_48525(item, class_4944.method_25871(item), generator.field_55246),
                new CrystalTintSource(-1)
        ));
    }

    /**
     * Wraps a model id through class_4910.method_67835. Every multipart and boolean-switched entry
     * above is built through this helper.
     */
    private static class_807 weightedVariant(class_2960 model) {
        return class_4910.method_67835(model);
    }

    /**
     * Returns a new instance on every call, so each part's conditions are built independently of
     * the others.
     */
    private static class_10795 multipartCondition() {
        return new class_10795();
    }

}
