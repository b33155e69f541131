/*
 * Hooks server packet handling for the player in field_14140 to apply disease effects.
 * MONODEXTERITY cancels method_12046 and method_12065 for hand field_5810. ACHING_KNEES deals
 * damage when a packet flag is set. BUTTERFINGERS can trigger a drop sequence in method_12056. A
 * nested mixin spreads contact diseases when the player interacts with a living entity. Every
 * check reads the player's DiseasesComponent, and the contact path also resolves UUIDs through
 * DiseaseStorageComponent and hands infections to ModUtil.contract.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2851;
import net.minecraft.class_2868;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5409;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public abstract class ServerPlayNetworkHandlerMixin {

    @Shadow public class_3222 field_14140;

    /**
     * Injected just before method_5998 is called with the hand local. Cancelling stops the rest of
     * either handler, including that call, but only when the hand is field_5810.
     */
    @Inject(method = {"method_12046", "method_12065"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3222;method_5998(Lnet/minecraft/class_1268;)Lnet/minecraft/class_1799;"), cancellable = true)
    private void minepathy$cancelIfMonodextrous(CallbackInfo ci, @Local class_1268 hand) {
        if(DiseasesComponent.get(field_14140).hasEffect(ModDiseaseEffects.MONODEXTERITY) && hand == class_1268.field_5810)
            ci.cancel();
    }

    @Inject(method = "method_12067", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3222;method_5660(Z)V"))
    private void minepathy$achingKnees(class_2851 packet, CallbackInfo ci) {
        // Deals 1 damage only when comp_3164 of the packet's comp_3139 is true, method_5715 is
        // false, and ACHING_KNEES is active. The hook fires before method_5660, so method_5715 is
        // read before that call runs.
        if(packet.comp_3139().comp_3164() && !field_14140.method_5715() && DiseasesComponent.get(field_14140).hasEffect(ModDiseaseEffects.ACHING_KNEES))
            field_14140.method_64397(field_14140.method_51469(), field_14140.method_48923().method_48795(ModDamageTypes.ACHING_KNEES), 1);
    }

    @Inject(method = "method_12056", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3222;method_14234()V"))
    private void minepathy$butterfingers(class_2868 packet, CallbackInfo ci) {
        // Runs only when method_7391 of the inventory is non-empty, BUTTERFINGERS is active, and
        // method_43057 returns less than 0.1f. The check happens each time method_12056 reaches
        // its method_14234 call.
        if(!field_14140.method_31548().method_7391().method_7960() && DiseasesComponent.get(field_14140).hasEffect(ModDiseaseEffects.BUTTERFINGERS) && field_14140.method_59922().method_43057() < 0.1f) {
            // The three calls (method_37413(true), then method_37420 on field_7512, then
            // method_7609 on field_7498 with the inventory) all complete before method_14234 runs.
            field_14140.method_37413(true);
            field_14140.field_7512.method_37420();
            field_14140.field_7498.method_7609(field_14140.method_31548());
        }
    }

    /**
     * Nested mixin aimed at the anonymous class class_3244$1, referenced by its binary name
     * because it cannot be imported.
     */
    @Mixin(targets = "net/minecraft/class_3244$1")
    public static class PlayerInteractHandlerMixin {

        @WrapOperation(method = "method_33897", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5409;method_30097(Lnet/minecraft/class_3222;Lnet/minecraft/class_1799;Lnet/minecraft/class_1297;)V"))
        private void minepathy$interactContact(class_5409 playerInteractEntityCriterion, class_3222 player, class_1799 stack, class_1297 entity, Operation<Void> original) {
            // The wrapped method_30097 call is made first, so the criterion still runs even when
            // transmission is skipped or blocked by a hazmat suit.
            original.call(playerInteractEntityCriterion, player, stack, entity);
            // Only class_1309 targets with method_6102 true can pass diseases on. Other entities
            // end the hook after the original call.
            if (entity instanceof class_1309 livingEntity && livingEntity.method_6102()) {
                // a sealed hazmat suit on either side blocks contact transmission
                if (ModUtil.isWearingSealedHazmatSuit(player) || ModUtil.isWearingSealedHazmatSuit(livingEntity))
                    return;

                // Each UUID from ModUtil.getDiseases is rolled separately, so one interaction can
                // transmit several diseases. Lookups go through the player's
                // DiseaseStorageComponent, and UUIDs it cannot resolve are skipped.
                List<UUID> uuids = ModUtil.getDiseases(livingEntity);
                DiseaseStorageComponent diseaseStorage = DiseaseStorageComponent.get(player);
                class_5819 random = player.method_59922();
                float maxStat = ModUtil.getMaxDiseaseStat(player.method_51469());

                for (UUID uuid : uuids) {
                    Disease disease = diseaseStorage.get(uuid);
                    // Transmission needs a known contact disease and a successful roll using the
                    // player's random source against the world's maximum disease stat.
                    if(disease != null && disease.isContact() && disease.rollTransmissibility(random, maxStat))
                        ModUtil.contract(player, uuid);
                }
            }
        }
    }
}
