/*
 * Registers the client's handlers for the mod's server-to-client packets. Each handler turns its
 * packet into a screen, a toast, a HUD update, a knowledge update or an attack reset on the local
 * player. init must run once during client setup, and ModClient calls it before any other
 * registration.
 */
package com.welnoza.minepathy.client;

import com.welnoza.minepathy.client.hud.ThermometerHud;
import com.welnoza.minepathy.client.screen.MicroscopeScreen;
import com.welnoza.minepathy.client.toast.MoleculeToast;
import com.welnoza.minepathy.client.toast.RecoveryToast;
import com.welnoza.minepathy.client.toast.SicknessToast;
import com.welnoza.minepathy.common.cca.MoleculeKnowledgeComponent;
import com.welnoza.minepathy.common.network.MicroscopeScreenS2CPayload;
import com.welnoza.minepathy.common.network.MoleculeToastS2CPayload;
import com.welnoza.minepathy.common.network.RecoveryToastS2CPayload;
import com.welnoza.minepathy.common.network.ResetAttackS2CPayload;
import com.welnoza.minepathy.common.network.SicknessToastS2CPayload;
import com.welnoza.minepathy.common.network.ThermometerS2CPayload;
import com.welnoza.minepathy.core.ModSounds;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;

public interface ModClientNetworking {
    static void init() {
        ClientPlayNetworking.registerGlobalReceiver(MicroscopeScreenS2CPayload.ID, (payload, ctx) -> {
            // Opens the microscope screen with the payload's disease list, empty flag and block
            // position, and plays the peek sound along with it.
            ctx.client().method_1507(new MicroscopeScreen(payload.diseases(), payload.empty(), payload.pos()));
            ctx.client().method_1483().method_4873(class_1109.method_4758(ModSounds.BLOCK_MICROSCOPE_PEEK, 1));
        });
        ClientPlayNetworking.registerGlobalReceiver(SicknessToastS2CPayload.ID, (payload, ctx) -> ctx.client().method_1566().method_1999(new SicknessToast()));
        ClientPlayNetworking.registerGlobalReceiver(RecoveryToastS2CPayload.ID, (payload, ctx) -> ctx.client().method_1566().method_1999(new RecoveryToast()));
        ClientPlayNetworking.registerGlobalReceiver(ThermometerS2CPayload.ID, (payload, ctx) -> ThermometerHud.INSTANCE.onPayload(payload.progress(), payload.sick()));
        ClientPlayNetworking.registerGlobalReceiver(ResetAttackS2CPayload.ID, (payload, ctx) -> ctx.player().method_7350());
        ClientPlayNetworking.registerGlobalReceiver(MoleculeToastS2CPayload.ID, (payload, ctx) -> {
            // Looks for a molecule toast that is already showing. Null means none, so a new toast
            // is added; otherwise the new names are merged into the existing one instead of
            // stacking a second toast.
            MoleculeToast toast = ctx.client().method_1566().method_1997(MoleculeToast.class, MoleculeToast.field_2208);
            // Knowledge is updated before the toast is touched, and the newly learned UUIDs also
            // stop ModClient's tick check from asking the server again.
            MoleculeKnowledgeComponent.get(ctx.player()).learnAll(payload.uuids());
            if(toast == null) {
                ctx.client().method_1566().method_1999(new MoleculeToast(payload.names()));
            } else {
                toast.addNames(payload.names());
            }
        });
    }
}
