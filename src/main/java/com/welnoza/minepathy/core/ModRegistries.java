/*
 * Creates the disease effect registry under ModRegistryKeys.DISEASE_EFFECT, marked SYNCED, and
 * registers it; calling the empty init loads the interface so this runs.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;

import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.fabricmc.fabric.api.event.registry.RegistryAttribute;
import net.minecraft.class_2378;

public interface ModRegistries {

	class_2378<DiseaseEffect> DISEASE_EFFECT = FabricRegistryBuilder.createSimple(ModRegistryKeys.DISEASE_EFFECT).attribute(RegistryAttribute.SYNCED).buildAndRegister();

	static void init(){  }
}
