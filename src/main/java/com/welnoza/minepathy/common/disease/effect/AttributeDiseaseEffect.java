/*
 * Adds or removes one attribute modifier on a player. The modifier is keyed by this effect's own
 * id in ModRegistries.DISEASE_EFFECT, so the effect must be registered there before apply or
 * remove runs. apply skips the add when a modifier with that id is already present, so repeated
 * calls still leave a single modifier. remove deletes it by the same id.
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.core.ModRegistries;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public class AttributeDiseaseEffect extends DiseaseEffect {
    private final class_6880<class_1320> attribute;
    private final double value;
    private final class_1322.class_1323 operation;
    public AttributeDiseaseEffect(class_6880<class_1320> attribute, double value, class_1322.class_1323 operation, String translationKey) {
        super(translationKey);
        this.attribute = attribute;
        this.value = value;
        this.operation = operation;
    }

    @Override
    public void apply(class_3222 player) {
        // A null instance makes apply do nothing, and remove below follows the same rule.
        class_1324 instance = player.method_5996(this.attribute);
        if(instance != null) {
            class_2960 id = ModRegistries.DISEASE_EFFECT.method_10221(this);
            if(!instance.method_6196(id)) {
                instance.method_26837(new class_1322(id, this.value, this.operation));
            }
        }
    }

    @Override
    public void remove(class_3222 player) {
        class_1324 instance = player.method_5996(this.attribute);
        if(instance != null) {
            instance.method_6200(ModRegistries.DISEASE_EFFECT.method_10221(this));
        }
    }
}
