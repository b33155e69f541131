/*
 * Stacks a modifier that drops by 2 per call on attribute class_5134.field_23716, keyed by the
 * registry id of the effect passed to increase. remove clears the modifier keyed by this effect's
 * own id. increase returns false without changes when method_6063() is 2 or less, when the
 * player's DiseasesComponent lacks the effect, or when the attribute instance is null.
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.ModRegistries;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class WarpFatigueDiseaseEffect extends DiseaseEffect {
    public WarpFatigueDiseaseEffect(String translationKey) {
        super(translationKey);
    }

    @Override
    public void remove(class_3222 player) {
        class_1324 instance = player.method_5996(class_5134.field_23716);
        if(instance != null) {
            instance.method_6200(ModRegistries.DISEASE_EFFECT.method_10221(this));
        }
    }

    public static boolean increase(class_3222 player) {
        // Shorthand that uses the registered WARP_FATIGUE effect.
        return increase(player, ModDiseaseEffects.WARP_FATIGUE);
    }

    public static boolean increase(class_3222 player, DiseaseEffect effect) {
        if(player.method_6063() <= 2) {
            return false;
        }
        if(!DiseasesComponent.get(player).hasEffect(effect)) {
            return false;
        }
        class_1324 instance = player.method_5996(class_5134.field_23716);
        if(instance != null) {
            class_2960 id = ModRegistries.DISEASE_EFFECT.method_10221(effect);
            class_1322 modifier = instance.method_6199(id);
            // With no existing modifier the amount is -2; an existing value of -4 becomes -6.
            double amount = modifier == null ? -2 : modifier.comp_2449() - 2;
            instance.method_61163(new class_1322(id, amount, class_1322.class_1323.field_6328));
            return true;
        }
        return false;
    }
}
