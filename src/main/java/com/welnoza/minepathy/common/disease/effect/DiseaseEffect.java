/*
 * Base disease effect holding a translation key and a description key derived from it, so
 * "effect.x" gives "effect.x.description". apply, remove and tick do nothing here, and subclasses
 * override only the hooks they need.
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.core.ModRegistries;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class DiseaseEffect {
    private final String translationKey;
    private final String descriptionTranslationKey;
    public DiseaseEffect(String translationKey) {
        this.translationKey = translationKey;
        this.descriptionTranslationKey = translationKey + ".description";
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    public String getDescriptionTranslationKey() {
        return this.descriptionTranslationKey;
    }

    public void apply(class_3222 player) {
        // NO-OP
    }

    public void remove(class_3222 player) {
        // NO-OP
    }

    public void tick(class_3222 player) {
        // NO-OP
    }

    @Override
    public String toString() {
        // An effect not yet in the registry has no id, so toString falls back to Object's default
        // form.
        class_2960 id = ModRegistries.DISEASE_EFFECT.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }
}
