/*
 * Registers the beaker_bubble particle type with two class_9381 method references.
 */
package com.welnoza.minepathy.core;

import net.minecraft.class_2396;
import net.minecraft.class_9381;

public interface ModParticleTypes {

	class_2396<class_9381> BEAKER_BUBBLE = Mod.REGISTRY.particle(
			"beaker_bubble",
			class_9381::method_58254,
			class_9381::method_58261
	);

	static void init(){  }
}
