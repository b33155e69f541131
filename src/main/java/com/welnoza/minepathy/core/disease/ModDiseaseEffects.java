/*
 * Declares the mod's disease effects as constants, one per registry id, 26 in all. Nineteen use
 * the plain DiseaseEffect constructor and so differ only by id and key. Five build a dedicated
 * subclass (hydrophobia, sneezing, enchantment sensitivity, short temper, warp fatigue).
 * LOW_APPETITE and DENSE each wrap one attribute modifier in AttributeDiseaseEffect. Calling
 * init() is what triggers the whole set of registrations.
 */
package com.welnoza.minepathy.core.disease;

import com.welnoza.minepathy.common.disease.effect.AttributeDiseaseEffect;
import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.common.disease.effect.EnchantmentSensitivityDiseaseEffect;
import com.welnoza.minepathy.common.disease.effect.HydrophobiaDiseaseEffect;
import com.welnoza.minepathy.common.disease.effect.ShortTemperDiseaseEffect;
import com.welnoza.minepathy.common.disease.effect.SneezingDiseaseEffect;
import com.welnoza.minepathy.common.disease.effect.WarpFatigueDiseaseEffect;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModEntityAttributes;

import net.minecraft.class_1322;
import net.minecraft.class_5134;

/**
 * Each effect is registered once, in field order, when this interface loads; the registry hands
 * its translation key to the factory, so every factory takes exactly one key argument.
 */
public interface ModDiseaseEffects {
    /**
     * Only this entry and DENSE carry numbers. This one applies -12.0 to MAX_FOOD_LEVEL with
     * operation field_6328, passing the translation key on as the last constructor argument.
     */
    DiseaseEffect LOW_APPETITE = Mod.REGISTRY.diseaseEffect("low_appetite", translationKey -> new AttributeDiseaseEffect(ModEntityAttributes.MAX_FOOD_LEVEL, -12.0, class_1322.class_1323.field_6328, translationKey));
    /**
     * A constructor reference fits wherever the class needs nothing beyond the key. The attribute
     * entries use a lambda instead, so they can close over the attribute, amount and operation and
     * forward the key last.
     */
    DiseaseEffect HYDROPHOBIA = Mod.REGISTRY.diseaseEffect("hydrophobia", HydrophobiaDiseaseEffect::new);
    /**
     * A bare DiseaseEffect instance has only the base class's behaviour, so this field and the
     * other plain entries are told apart by their id, key and object identity.
     */
    DiseaseEffect MONODEXTERITY = Mod.REGISTRY.diseaseEffect("monodexterity", DiseaseEffect::new);
    DiseaseEffect SNEEZING = Mod.REGISTRY.diseaseEffect("sneezing", SneezingDiseaseEffect::new);
    DiseaseEffect ACHING_KNEES = Mod.REGISTRY.diseaseEffect("aching_knees", DiseaseEffect::new);
    DiseaseEffect TUMMYACHE = Mod.REGISTRY.diseaseEffect("tummyache", DiseaseEffect::new);
    DiseaseEffect EXPLOSIVE = Mod.REGISTRY.diseaseEffect("explosive", DiseaseEffect::new);
    DiseaseEffect SCATTERBRAINED = Mod.REGISTRY.diseaseEffect("scatterbrained", DiseaseEffect::new);
    DiseaseEffect ENCHANTMENT_SENSITIVITY = Mod.REGISTRY.diseaseEffect("enchantment_sensitivity", EnchantmentSensitivityDiseaseEffect::new);
    DiseaseEffect SQUISHY = Mod.REGISTRY.diseaseEffect("squishy", DiseaseEffect::new);
    DiseaseEffect POX = Mod.REGISTRY.diseaseEffect("pox", DiseaseEffect::new);
    DiseaseEffect BUTTERFINGERS = Mod.REGISTRY.diseaseEffect("butterfingers", DiseaseEffect::new);
    DiseaseEffect CHORUS_TASTE = Mod.REGISTRY.diseaseEffect("chorus_taste", DiseaseEffect::new);
    DiseaseEffect UNSKILLED = Mod.REGISTRY.diseaseEffect("unskilled", DiseaseEffect::new);
    DiseaseEffect TOKOPHOBIA = Mod.REGISTRY.diseaseEffect("tokophobia", DiseaseEffect::new);
    DiseaseEffect GERMOPHOBIA = Mod.REGISTRY.diseaseEffect("germophobia", DiseaseEffect::new);
    DiseaseEffect CONDUCTIVE = Mod.REGISTRY.diseaseEffect("conductive", DiseaseEffect::new);
    DiseaseEffect RED = Mod.REGISTRY.diseaseEffect("red", DiseaseEffect::new);
    DiseaseEffect OGLING = Mod.REGISTRY.diseaseEffect("ogling", DiseaseEffect::new);
    /**
     * Targets an attribute from class_5134 rather than ModEntityAttributes, with amount 1.0 and
     * operation field_6331. It therefore shares neither attribute, sign nor operation with
     * LOW_APPETITE.
     */
    DiseaseEffect DENSE = Mod.REGISTRY.diseaseEffect("dense", translationKey -> new AttributeDiseaseEffect(class_5134.field_49078, 1.0, class_1322.class_1323.field_6331, translationKey));
    DiseaseEffect KLUDGY = Mod.REGISTRY.diseaseEffect("kludgy", DiseaseEffect::new);
    DiseaseEffect POISONOUS_POISON = Mod.REGISTRY.diseaseEffect("poisonous_poison", DiseaseEffect::new);
    DiseaseEffect CLOCKWISE = Mod.REGISTRY.diseaseEffect("clockwise", DiseaseEffect::new);
    DiseaseEffect SHORT_TEMPER = Mod.REGISTRY.diseaseEffect("short_temper", ShortTemperDiseaseEffect::new);
    DiseaseEffect INVERTED_VISION = Mod.REGISTRY.diseaseEffect("inverted_vision", DiseaseEffect::new);
    DiseaseEffect WARP_FATIGUE = Mod.REGISTRY.diseaseEffect("warp_fatigue", WarpFatigueDiseaseEffect::new);

    /**
     * Invoking this static method forces the interface to initialize, running each registration
     * above once; the empty body is all it needs.
     */
    static void init(){}
}
