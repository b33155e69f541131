/*
 * Registers five game rules through Mod.REGISTRY.gameRule: two true/false rules and three integer
 * rules. Each integer rule passes two more numbers after its default, and the default lies within
 * them, for example 8 between 0 and 128.
 */
package com.welnoza.minepathy.core;

import net.minecraft.class_12279;
import net.minecraft.class_5198;

public interface ModGameRules {

	class_12279<Boolean> SPAWN_DISEASED_MOBS = Mod.REGISTRY.gameRule(
			"spawn_diseased_mobs",
			class_5198.field_24096,
			true
	);

	class_12279<Integer> AIRBORNE_DISEASE_SPREAD_RADIUS = Mod.REGISTRY.gameRule(
			"airborne_disease_spread_radius",
			class_5198.field_24094,
			8,
			0,
			128
	);

	class_12279<Boolean> AGGRESSIVE_ENDERMEN = Mod.REGISTRY.gameRule(
			"aggressive_endermen",
			class_5198.field_24095,
			false
	);

	class_12279<Integer> GENERATED_MOLECULE_ELEMENT_COUNTS = Mod.REGISTRY.gameRule(
			"generated_molecule_element_counts",
			class_5198.field_24100,
			12,
			1,
			64
	);

	class_12279<Integer> MAX_DISEASE_STAT = Mod.REGISTRY.gameRule(
			"max_disease_stat",
			class_5198.field_24100,
			100,
			1,
			100
	);

	/**
	 * Calling this static method initializes the interface, which runs every registration above.
	 */
	static void init(){  }
}
