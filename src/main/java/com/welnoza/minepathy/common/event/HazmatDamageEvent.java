/*
 * Cancels damage to an entity whose class_1304.field_6174 stack is a sealed hazmat suit, unless
 * the source is in tag class_8103.field_42241. Returning false is what tells Fabric's AllowDamage
 * event to cancel the hit. A cancelled hit may tear the suit, which marks the stack TORN and plays
 * a tear sound with a particle burst. If it does not tear, a bounce sound plays when method_5701()
 * is false. In both cases the entity is pushed based on the source's position.
 */
package com.welnoza.minepathy.common.event;

import com.welnoza.minepathy.common.component.TornComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_8103;

public final class HazmatDamageEvent implements ServerLivingEntityEvents.AllowDamage {
    public static final HazmatDamageEvent INSTANCE = new HazmatDamageEvent();

    private HazmatDamageEvent() {}

    @Override
    public boolean allowDamage(class_1309 entity, class_1282 source, float amount) {
        class_1799 stack = entity.method_6118(class_1304.field_6174);
        if(ModUtil.isSealedHazmatSuit(stack) && !source.method_48789(class_8103.field_42241)) {
            // Bigger hits tear more easily: a roll of 0.1 scales to 2, so any amount above 2 tears
            // the suit.
            if(entity.method_59922().method_43057() * 20 < amount) {
                stack.method_57379(ModDataComponentTypes.TORN, TornComponent.INSTANCE);
                entity.method_73183().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), ModSounds.ITEM_ARMOR_HAZMAT_TEAR, entity.method_5634(), 1, 1);
                // Particles are spawned only when the world is a class_3218.
                if(entity.method_73183() instanceof class_3218 world) {
                    // Spread scales with method_17681(), so a value of 0.6 gives 0.15 on each
                    // axis.
                    float spread = entity.method_17681() * 0.25F;
                    world.method_65096(class_2398.field_46763, entity.method_23317(), entity.method_23323(.5D), entity.method_23321(), 64, spread, spread, spread, 0.2f);
                }
            } else if(!entity.method_5701()) {
                // Pitch is 1 plus a tenth of the roll, so a roll of 0.5 gives 1.05.
                float pitch = entity.method_59922().method_43057() * 0.1f + 1;
                entity.method_73183().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), ModSounds.ITEM_ARMOR_HAZMAT_BOUNCE, entity.method_5634(), 1, pitch);
            }
            class_243 position = source.method_5510();
            // A null position skips the push but still cancels the damage.
            if(position != null) {
                entity.method_6005(0.2f, position.method_10216() - entity.method_23317(), position.method_10215() - entity.method_23321());
            }
            // Damage is cancelled whether or not the suit tore on this hit.
            return false;
        }
        return true;
    }
}
