/*
 * Puts three attribute modifiers on a player while any slot in class_1304.field_54086 holds a
 * non-empty stack for which method_7942 returns true. It takes them off on the first tick where no
 * slot does. All three modifiers share one id, this effect's registry id, which works because each
 * sits on a different attribute. remove clears them by that id.
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.core.ModRegistries;
import com.google.common.base.Suppliers;

import java.util.function.Supplier;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class EnchantmentSensitivityDiseaseEffect extends DiseaseEffect {
    /**
     * The lookup is deferred to first use and then cached, because it needs this object to be
     * registered, and that cannot happen before the constructor returns.
     */
    private final Supplier<class_2960> id = Suppliers.memoize(() -> ModRegistries.DISEASE_EFFECT.method_10221(this));
    public EnchantmentSensitivityDiseaseEffect(String translationKey) {
        super(translationKey);
    }

    @Override
    public void tick(class_3222 player) {
        boolean hasEnchantment = false;
        for(class_1304 slot : class_1304.field_54086) {
            class_1799 stack = player.method_6118(slot);
            // The scan stops at the first matching stack, since one is enough to trigger the
            // modifiers.
            if(!stack.method_7960() && stack.method_7942()) {
                hasEnchantment = true;
                break;
            }
        }

        if(hasEnchantment) {
            // add skips an attribute that already carries the id, so these values do not pile up
            // across ticks.
            this.add(player, class_5134.field_23719, -0.6, class_1322.class_1323.field_6331);
            this.add(player, class_5134.field_23721, -5, class_1322.class_1323.field_6328);
            this.add(player, class_5134.field_49076, -0.75, class_1322.class_1323.field_6331);
        } else {
            this.remove(player);
        }
    }

    @Override
    public void remove(class_3222 player) {
        this.remove(player, class_5134.field_23719);
        this.remove(player, class_5134.field_23721);
        this.remove(player, class_5134.field_49076);
    }

    private void add(class_3222 player, class_6880<class_1320> attribute, double value, class_1322.class_1323 operation) {
        class_1324 instance = player.method_5996(attribute);
        if(instance != null && !instance.method_6196(this.id.get())) {
            instance.method_26837(new class_1322(this.id.get(), value, operation));
        }
    }

    /**
     * This overload handles one attribute, and the public remove calls it once for each of the
     * three.
     */
    private void remove(class_3222 player, class_6880<class_1320> attribute) {
        class_1324 instance = player.method_5996(attribute);
        if(instance != null) {
            instance.method_6200(this.id.get());
        }
    }
}
