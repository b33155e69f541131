/*
 * Registers the mod's items through Mod.REGISTRY.item. Each item takes a name, usually a
 * class_1792.class_1793 settings object with data components attached, and sometimes a constructor
 * reference for a custom item class. The private helpers at the end build the equippable, solution
 * and consumable values those settings use, and they run while the fields initialize. The culture
 * plate item is also bound to a block from ModBlocks.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.block.CulturePlateBlock;
import com.welnoza.minepathy.common.component.GoggleHeightComponent;
import com.welnoza.minepathy.common.component.HazmatSuitComponent;
import com.welnoza.minepathy.common.component.MicroscopeViewableComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.item.CrystalItem;
import com.welnoza.minepathy.common.item.DisinfectingWipeItem;
import com.welnoza.minepathy.common.item.PipetteItem;
import com.welnoza.minepathy.common.item.SwabItem;
import com.welnoza.minepathy.common.item.SyringeItem;
import com.welnoza.minepathy.common.item.ThermometerItem;
import com.welnoza.minepathy.common.item.consume.SolutionConsumeEffect;

import java.util.List;

import net.minecraft.class_10124;
import net.minecraft.class_10128;
import net.minecraft.class_10192;
import net.minecraft.class_12127;
import net.minecraft.class_1304;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_9275;
import net.minecraft.class_9334;
import net.minecraft.class_9791;

public interface ModItems {

    /**
     * Default settings. The SwabItem constructor reference builds the item from them.
     */
    class_1792 SWAB = Mod.REGISTRY.item(
            "swab",
            new class_1792.class_1793(),
            SwabItem::new
    );
    /**
     * Carries the shared HazmatSuitComponent.INSTANCE and the equippable value from
     * hazmatSuitEquippableComponent, and passes 1 to method_7889.
     */
    class_1792 HAZMAT_SUIT = Mod.REGISTRY.item(
            "hazmat_suit",
            new class_1792.class_1793()
                    .method_57349(ModDataComponentTypes.HAZMAT_SUIT, HazmatSuitComponent.INSTANCE)
                    .method_57349(class_9334.field_54196, hazmatSuitEquippableComponent())
                    .method_7889(1)
    );
    /**
     * Has no custom factory. The MICROSCOPE_VIEWABLE component is the same one the culture plate
     * item carries.
     */
    class_1792 GLASS_SLIDE = Mod.REGISTRY.item(
            "glass_slide",
            new class_1792.class_1793()
                    .method_7889(1)
                    .method_57349(ModDataComponentTypes.MICROSCOPE_VIEWABLE, MicroscopeViewableComponent.INSTANCE)
    );
    /**
     * Attaches a class_12127 built from true, false and 1.0F under field_63634; ThermometerItem
     * builds the item.
     */
    class_1792 THERMOMETER = Mod.REGISTRY.item(
            "thermometer",
            new class_1792.class_1793()
                    .method_57349(class_9334.field_63634, new class_12127(true, false, 1.0F)),
            ThermometerItem::new
    );
    /**
     * Bound to ModBlocks.CULTURE_PLATE. Reading that field triggers ModBlocks' static
     * initialization if it has not run yet. The default block-state component sets
     * CulturePlateBlock.HAS_SAMPLE to false on every new stack.
     */
    class_1792 CULTURE_PLATE = Mod.REGISTRY.item(
            "culture_plate",
            ModBlocks.CULTURE_PLATE,
            new class_1792.class_1793()
                    .method_57349(class_9334.field_49623, class_9275.field_49284.method_57420(CulturePlateBlock.HAS_SAMPLE, false))
                    .method_57349(ModDataComponentTypes.MICROSCOPE_VIEWABLE, MicroscopeViewableComponent.INSTANCE),
            class_1747::new
    );
    /**
     * The class_9791 component wraps ModDamageTypes.SYRINGE, and SyringeItem builds the item.
     */
    class_1792 SYRINGE = Mod.REGISTRY.item(
            "syringe",
            new class_1792.class_1793()
                    .method_57349(class_9334.field_63636, new class_9791(ModDamageTypes.SYRINGE)),
            SyringeItem::new
    );
    /**
     * Starts with the solution from acidSolutionComponent: a single ACID entry of 500.
     */
    class_1792 ACID_AMPOULE = Mod.REGISTRY.item(
            "acid_ampoule",
            new class_1792.class_1793()
                    .method_57349(ModDataComponentTypes.SOLUTION, acidSolutionComponent())
    );
    /**
     * Registered by name alone, with no settings or factory passed.
     */
    class_1792 XRAY_TUBE = Mod.REGISTRY.item(
            "xray_tube"
    );
    class_1792 TEST_TUBE = Mod.REGISTRY.item(
            "test_tube"
    );
    /**
     * Settings get their consumable through zine$consumable, so consuming runs the
     * SolutionConsumeEffect from pipetteConsumableComponent.
     */
    class_1792 PIPETTE = Mod.REGISTRY.item(
            "pipette",
            new class_1792.class_1793()
                    .zine$consumable(pipetteConsumableComponent()),
            PipetteItem::new
    );
    class_1792 CRYSTAL = Mod.REGISTRY.item(
            "crystal",
            new class_1792.class_1793()
                    .method_7889(1),
            CrystalItem::new
    );
    /**
     * The GOGGLE_HEIGHT default matters because the goggle-height receiver in ModNetworking only
     * rewrites stacks that already carry this component.
     */
    class_1792 GOGGLES = Mod.REGISTRY.item(
            "goggles",
            new class_1792.class_1793()
                    .method_57349(class_9334.field_54196, gogglesEquippableComponent())
                    .method_57349(ModDataComponentTypes.GOGGLE_HEIGHT, GoggleHeightComponent.DEFAULT)
                    .method_7889(1)
    );
    /**
     * Attaches DISINFECTING_RADIUS with the value 2, and DisinfectingWipeItem builds the item.
     */
    class_1792 DISINFECTING_WIPE = Mod.REGISTRY.item(
            "disinfecting_wipe",
            new class_1792.class_1793()
                    .method_57349(ModDataComponentTypes.DISINFECTING_RADIUS, 2),
            DisinfectingWipeItem::new
    );

    /**
     * Equippable for slot field_6174 with the hazmat equip sound. The goggles helper below differs
     * only in slot and sound.
     */
    private static class_10192 hazmatSuitEquippableComponent() {
        return class_10192.method_64202(class_1304.field_6174)
                .method_64205(ModSounds.ITEM_ARMOR_EQUIP_HAZMAT)
                .method_64203();
    }

    private static class_10192 gogglesEquippableComponent() {
        return class_10192.method_64202(class_1304.field_6169)
                .method_64205(ModSounds.ITEM_ARMOR_EQUIP_GOGGLES)
                .method_64203();
    }

    /**
     * List.of yields an unmodifiable list, so this starting solution holds exactly one substance
     * entry.
     */
    private static SolutionComponent acidSolutionComponent() {
        return new SolutionComponent(
                List.of(
                        new SolutionComponent.SubstanceContents(
                                SolutionComponent.Substance.ACID,
                                500
                        )
                )
        );
    }

    /**
     * Builder with exactly one consume effect, a new SolutionConsumeEffect, built by method_62851.
     */
    private static class_10124 pipetteConsumableComponent() {
        return class_10128.method_62859()
                .method_62854(new SolutionConsumeEffect())
                .method_62851();
    }

    static void init() {  }
}
