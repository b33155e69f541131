/*
 * Builds and registers one item group named item_group, stored in ITEM_GROUP. The group's icon is
 * a hazmat suit stack, its display name comes from a translation key, and its contents come from
 * addEntries. The chained builder is handed to Mod.REGISTRY.itemGroup.
 */
package com.welnoza.minepathy.core;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_156;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public interface ModItemGroups {

	/**
	 * Declared before ITEM_GROUP because field initializers run in textual order and the builder
	 * below reads this key; placed later, it would still be null there. It combines "itemGroup"
	 * with Mod.id("item_group") through class_156.method_646.
	 */
	String ITEM_GROUP_TRANSLATION_KEY = class_156.method_646("itemGroup", Mod.id("item_group"));
	class_1761 ITEM_GROUP = Mod.REGISTRY.itemGroup(
			"item_group",
			FabricItemGroup.builder()
					.method_47320(() -> new class_1799(ModItems.HAZMAT_SUIT))
					.method_47321(class_2561.method_43471(ITEM_GROUP_TRANSLATION_KEY))
					.method_47317(ModItemGroups::addEntries)
	);

	/**
	 * Adds entries one at a time in this sequence, passing ModItems and ModBlocks values to the
	 * same method_45421 call.
	 */
	static void addEntries(class_1761.class_8128 context, class_1761.class_7704 entries) {
        entries.method_45421(ModItems.SWAB);
		entries.method_45421(ModItems.SYRINGE);
		entries.method_45421(ModItems.THERMOMETER);
		entries.method_45421(ModItems.HAZMAT_SUIT);
		entries.method_45421(ModBlocks.CULTURE_PLATE);
		entries.method_45421(ModBlocks.MICROSCOPE);
		entries.method_45421(ModItems.GOGGLES);
		entries.method_45421(ModItems.DISINFECTING_WIPE);
		entries.method_45421(ModItems.ACID_AMPOULE);
		entries.method_45421(ModItems.XRAY_TUBE);
		entries.method_45421(ModItems.PIPETTE);
		entries.method_45421(ModItems.TEST_TUBE);
		entries.method_45421(ModBlocks.BEAKER);
		entries.method_45421(ModBlocks.TEST_TUBE_RACK);
		entries.method_45421(ModBlocks.HOTPLATE);
		entries.method_45421(ModBlocks.DIFFRACTOMETER);
	}

	static void init() {  }
}
