/*
 * Replaces the position returned by method_31418 in class_3218 when a suitable player is nearby,
 * and otherwise keeps the original result. The constructor only forwards to class_1937, whose
 * inherited method_8311 the filter calls.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import java.util.Comparator;
import java.util.Optional;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_5269;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3218.class)
public abstract class ServerWorldMixin extends class_1937 {

    protected ServerWorldMixin(class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager, class_6880<class_2874> dimensionEntry, boolean isClient, boolean debugWorld, long seed, int maxChainedNeighborUpdates) {
        super(properties, registryRef, registryManager, dimensionEntry, isClient, debugWorld, seed, maxChainedNeighborUpdates);
    }

    @ModifyReturnValue(method = "method_31418", at = @At("RETURN"))
    private Optional<class_2338> minepathy$conductive(Optional<class_2338> original, class_2338 pos) {
        // The centre of pos is computed once through method_24953 and reused by the comparator for
        // every candidate.
        class_243 center = class_243.method_24953(pos);
        // Searches players within 128 of pos via PlayerLookup.around. It keeps those with
        // CONDUCTIVE for whom method_8311 holds at the block of method_33571, then picks the one
        // whose method_73189 gives the smallest method_1025 against the centre. The result is that
        // player's method_24515 passed through method_10084. The original is used only when no
        // player qualifies, so a present vanilla result is discarded whenever one does.
        return PlayerLookup.around((class_3218)(Object)this, pos, 128).stream()
                .filter(player -> method_8311(class_2338.method_49638(player.method_33571())) && DiseasesComponent.get(player).hasEffect(ModDiseaseEffects.CONDUCTIVE))
                .min(Comparator.comparingDouble(player -> player.method_73189().method_1025(center)))
                .map(player -> player.method_24515().method_10084())
                .or(() -> original);
    }
}
