/*
 * Makes the player attack the nearest entity that passes shouldAttack, but only when the player is
 * not method_7325 and method_7261(0.5F) is at least 1. Candidates are searched in the player's
 * bounding box grown by method_55755(), and the smallest method_5739 distance wins. The player is
 * then turned through method_5702 toward that target's method_33571 point, and
 * ResetAttackS2CPayload.INSTANCE is sent to that player.
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.common.network.ResetAttackS2CPayload;

import java.util.Comparator;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_2183;
import net.minecraft.class_3222;
import net.minecraft.class_3489;

public class ShortTemperDiseaseEffect extends DiseaseEffect {
    public ShortTemperDiseaseEffect(String translationKey) {
        super(translationKey);
    }

    @Override
    public void tick(class_3222 player) {
        if(!player.method_7325() && player.method_7261(0.5F) >= 1) {
            // The player goes in as the first argument, ahead of the box and the filter. When no
            // candidate remains, ifPresent runs nothing.
            player.method_51469()
                    .method_8333(player, player.method_5829().method_1014(player.method_55755()), entity -> shouldAttack(player, entity))
                    .stream()
                    .min(Comparator.comparingDouble(entity -> entity.method_5739(player)))
                    .ifPresent(entity -> {
                        player.method_7324(entity);
                        player.method_5702(class_2183.class_2184.field_9851, entity.method_33571());
                        ServerPlayNetworking.send(player, ResetAttackS2CPayload.INSTANCE);
                    });
        }
    }

    private static boolean shouldAttack(class_3222 player, class_1297 entity) {
        // Only class_1309 instances with method_6102, method_5732 and method_36608 all true reach
        // the checks below; anything else is rejected.
        if(entity instanceof class_1309 living && living.method_6102() && living.method_5732() && living.method_36608()) {
            // A stack in slot field_6169 tagged class_3489.field_54554 rules the target out.
            if(living.method_6118(class_1304.field_6169).method_31573(class_3489.field_54554)) {
                return false;
            }
            if(!player.method_76729(entity.method_5829(), 0.0)){
                return false;
            }
            // Once the box test passes, method_64619 with 0.3 and the player's method_23320 value
            // decides the result.
            return player.method_64619(living, 0.3, false, false, new double[]{player.method_23320()});
        }
        return false;
    }
}
