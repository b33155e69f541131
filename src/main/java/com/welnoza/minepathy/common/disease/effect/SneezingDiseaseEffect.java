/*
 * On a tick where method_43048(300) returns 0, the player sneezes. It plays
 * ModSounds.ENTITY_PLAYER_SNEEZE and spawns 3 particles at the player's x and z with method_23320
 * as y. It pushes the player by method_5720() passed through method_1021(-0.5), then sets
 * field_6037 and field_64356. A nested method_43048(10) roll of 0 also drops a stack of
 * class_1802.field_8777 at height method_5751().
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.core.ModSounds;

import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class SneezingDiseaseEffect extends DiseaseEffect {
    public SneezingDiseaseEffect(String translationKey) {
        super(translationKey);
    }

    @Override
    public void tick(class_3222 player) {
        if(player.method_59922().method_43048(300) == 0) {
            class_3218 world = player.method_51469();
            world.method_54762(null, player.method_23317(), player.method_23320(), player.method_23321(), ModSounds.ENTITY_PLAYER_SNEEZE, player.method_5634());
            world.method_65096(class_2398.field_11234, player.method_23317(), player.method_23320(), player.method_23321(), 3, 0.05F, 0.05F, 0.05F, 0.05F);
            if(player.method_59922().method_43048(10) == 0) {
                player.method_5699(player.method_51469(), class_1802.field_8777.method_7854(), player.method_5751());
            }
            class_243 velocity = player.method_5720().method_1021(-0.5);
            player.method_45319(velocity);
            player.field_6037 = true;
            player.field_64356 = true;
        }
    }
}
