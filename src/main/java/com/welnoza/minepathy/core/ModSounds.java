/*
 * Declares the mod's sound constants, each created through Mod.REGISTRY by its field initializer.
 * The initializers run top to bottom the first time the interface is initialized. Most entries
 * come from sound() and hold a class_3414. The two armor-equip entries come from soundReference()
 * and hold a class_6880<class_3414>, and GLASSWARE alone is a class_2498 from blockSoundGroup().
 * Other code reads the constants directly, while calling init() makes the registrations happen.
 */
package com.welnoza.minepathy.core;

import net.minecraft.class_2498;
import net.minecraft.class_3414;
import net.minecraft.class_6880;

public interface ModSounds {
    /**
     * Both 1.0F values go straight to blockSoundGroup(); no other entry takes numeric arguments.
     */
    class_2498 GLASSWARE = Mod.REGISTRY.blockSoundGroup("glassware", 1.0F, 1.0F);
    class_3414 ENTITY_PLAYER_SNEEZE = Mod.REGISTRY.sound("entity.player.sneeze");
    /**
     * Typed class_6880<class_3414> because soundReference() returns that wrapper, so callers
     * expecting a bare class_3414 must unwrap it; ITEM_ARMOR_EQUIP_GOGGLES is the only other field
     * of this type.
     */
    class_6880<class_3414> ITEM_ARMOR_EQUIP_HAZMAT = Mod.REGISTRY.soundReference("item.armor.equip_hazmat");
    class_3414 ITEM_ARMOR_HAZMAT_BOUNCE = Mod.REGISTRY.sound("item.armor.hazmat_bounce");
    class_3414 ITEM_ARMOR_HAZMAT_TEAR = Mod.REGISTRY.sound("item.armor.hazmat_tear");
    class_6880<class_3414> ITEM_ARMOR_EQUIP_GOGGLES = Mod.REGISTRY.soundReference("item.armor.equip_goggles");
    class_3414 ITEM_SWAB_SAMPLE = Mod.REGISTRY.sound("item.swab.sample");
    class_3414 ITEM_THERMOMETER_TICK = Mod.REGISTRY.sound("item.thermometer.tick");
    class_3414 ITEM_THERMOMETER_SICK = Mod.REGISTRY.sound("item.thermometer.sick");
    class_3414 ITEM_SYRINGE_FILL = Mod.REGISTRY.sound("item.syringe.fill");
    class_3414 ITEM_SYRINGE_EMPTY = Mod.REGISTRY.sound("item.syringe.empty");
    class_3414 ITEM_PIPETTE_DRAW = Mod.REGISTRY.sound("item.pipette.draw");
    class_3414 ITEM_PIPETTE_DISPENSE = Mod.REGISTRY.sound("item.pipette.dispense");
    class_3414 ITEM_AMPOULE_BREAK = Mod.REGISTRY.sound("item.ampoule.break");
    class_3414 ITEM_CRYSTAL_MOVE = Mod.REGISTRY.sound("item.crystal.move");
    class_3414 ITEM_DISINFECTING_WIPE_USE = Mod.REGISTRY.sound("item.disinfecting_wipe.use");
    class_3414 BLOCK_MICROSCOPE_MOVE_SLIDE = Mod.REGISTRY.sound("block.microscope.move_slide");
    class_3414 BLOCK_MICROSCOPE_PEEK = Mod.REGISTRY.sound("block.microscope.peek");
    class_3414 BLOCK_CULTURE_PLATE_SMEAR = Mod.REGISTRY.sound("block.culture_plate.smear");
    class_3414 BLOCK_CULTURE_PLATE_MUTATE = Mod.REGISTRY.sound("block.culture_plate.mutate");
    class_3414 BLOCK_CULTURE_PLATE_REACT = Mod.REGISTRY.sound("block.culture_plate.react");
    class_3414 BLOCK_TEST_TUBE_RACK_INSERT = Mod.REGISTRY.sound("block.test_tube_rack.insert");
    class_3414 BLOCK_TEST_TUBE_RACK_REMOVE = Mod.REGISTRY.sound("block.test_tube_rack.remove");
    class_3414 BLOCK_TEST_TUBE_RACK_FILL = Mod.REGISTRY.sound("block.test_tube_rack.fill");
    class_3414 BLOCK_HOTPLATE_TOGGLE = Mod.REGISTRY.sound("block.hotplate.toggle");
    class_3414 BLOCK_HOTPLATE_ADD_ITEM = Mod.REGISTRY.sound("block.hotplate.add_item");
    class_3414 BLOCK_HOTPLATE_PLACE_BEAKER = Mod.REGISTRY.sound("block.hotplate.place_beaker");
    class_3414 BLOCK_HOTPLATE_REMOVE_BEAKER = Mod.REGISTRY.sound("block.hotplate.remove_beaker");
    class_3414 BLOCK_HOTPLATE_BOILING = Mod.REGISTRY.sound("block.hotplate.boiling");
    class_3414 BLOCK_HOTPLATE_DISSOLVING = Mod.REGISTRY.sound("block.hotplate.dissolving");
    class_3414 BLOCK_HOTPLATE_STIRRING = Mod.REGISTRY.sound("block.hotplate.stirring");
    class_3414 BLOCK_DIFFRACTOMETER_OPERATING = Mod.REGISTRY.sound("block.diffractometer.operating");
    class_3414 UI_TOAST_SICKNESS = Mod.REGISTRY.sound("ui.toast.sickness");
    class_3414 UI_TOAST_RECOVERY = Mod.REGISTRY.sound("ui.toast.recovery");



    /**
     * The empty body is the point: invoking a static method declared by the interface makes the
     * JVM initialize it, which runs every field initializer above. Later calls do nothing more,
     * since an interface initializes only once.
     */
    static void init() {}
}
