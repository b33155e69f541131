/*
 * Triggers an explosion centred on a player who has the EXPLOSIVE disease effect, each time that
 * player takes unblocked, positive damage while method_36608() is true. The player is passed as
 * the explosion's source entity, with class_1927.method_55108 supplying the damage source. Fixed
 * arguments choose field_11221 for both particle slots and sound field_15152. The handler keeps no
 * state, so the single INSTANCE can be registered once.
 */
package com.welnoza.minepathy.common.event;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;

import java.util.Optional;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5362;
import net.minecraft.class_6012;
import net.minecraft.class_9749;

public final class ExplosiveDamageEvent implements ServerLivingEntityEvents.AfterDamage {
    public static final ExplosiveDamageEvent INSTANCE = new ExplosiveDamageEvent();

    /**
     * Built once and reused by every explosion this handler creates.
     */
    private static final class_5362 EXPLOSION_BEHAVIOR = new class_9749(
            false,
            true,
            Optional.empty(),
            Optional.empty()
    );

    private ExplosiveDamageEvent() {}

    @Override
    public void afterDamage(class_1309 entity, class_1282 source, float baseDamageTaken, float damageTaken, boolean blocked) {
        // Checks run left to right, so the component lookup only happens once the entity is proven
        // to be a class_3222.
        if(!blocked && damageTaken > 0 && entity.method_36608() && entity instanceof class_3222 player && DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.EXPLOSIVE)) {
            // The centre takes x and z from method_23317 and method_23321, and y from
            // method_23323(0.5D).
            player.method_51469().method_8454(
                    player,
                    class_1927.method_55108(player.method_51469(), entity),
                    EXPLOSION_BEHAVIOR,
                    player.method_23317(),
                    player.method_23323(0.5D),
                    player.method_23321(),
                    1f,
                    false,
                    class_1937.class_7867.field_40888,
                    class_2398.field_11221,
                    class_2398.field_11221,
                    class_6012.method_34990(),
                    class_3417.field_15152
            );
        }
    }
}
