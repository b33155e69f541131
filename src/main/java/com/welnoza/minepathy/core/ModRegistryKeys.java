/*
 * Holds the key for the disease effect registry, built by create from Mod.id("disease_effect").
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

public interface ModRegistryKeys {

	class_5321<class_2378<DiseaseEffect>> DISEASE_EFFECT = create("disease_effect");

	private static <T> class_5321<class_2378<T>> create(String id) {
		return class_5321.method_29180(Mod.id(id));
	}
}
