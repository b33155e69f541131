/*
 * While player.method_5721() is true, each tick deals damage of amount 1 to the player in its
 * method_51469 world, using a source built from ModDamageTypes.HYDROPHOBIA.
 */
package com.welnoza.minepathy.common.disease.effect;

import com.welnoza.minepathy.core.ModDamageTypes;

import net.minecraft.class_3222;

public class HydrophobiaDiseaseEffect extends DiseaseEffect {
    public HydrophobiaDiseaseEffect(String translationKey) {
        super(translationKey);
    }

    @Override
    public void tick(class_3222 player) {
        if(player.method_5721()) {
            player.method_64397(
                    player.method_51469(),
                    player.method_48923().method_48795(ModDamageTypes.HYDROPHOBIA),
                    1
            );
        }
    }
}
