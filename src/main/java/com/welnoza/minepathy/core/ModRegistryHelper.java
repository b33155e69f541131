/*
 * Implements RegistryHelper with ids from Mod.id. diseaseEffect derives a translation key for the
 * name under the DISEASE_EFFECT registry key, passes it to the factory and registers the resulting
 * effect in ModRegistries.DISEASE_EFFECT.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.zine.common.registry.RegistryHelper;

import java.util.function.Function;

import net.minecraft.class_2960;

public class ModRegistryHelper implements RegistryHelper {
	@Override
	public class_2960 id(String key) {
		return Mod.id(key);
	}

	public <T extends DiseaseEffect> T diseaseEffect(String name, Function<String, T> effectFactory) {
		String translationKey = this.key(ModRegistryKeys.DISEASE_EFFECT, name).zine$getTranslationKey();
		return register(ModRegistries.DISEASE_EFFECT, name, effectFactory.apply(translationKey));
	}
}
