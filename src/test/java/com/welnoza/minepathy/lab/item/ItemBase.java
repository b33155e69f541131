package com.welnoza.minepathy.lab.item;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.Transport;
import net.minecraft.*;

/** Item tests act as the player does: through the network handler and interaction manager on the server. */
abstract class ItemBase extends GameTest {
    static UUID molecule(class_1792 item) {
        return MoleculeStorageComponent.get(world()).getOrCreateUUID(item);
    }

    /** The player stands at (x, 64, 0) looking south, healthy, upright, with nothing in hand or inventory. */
    static void at(int x) {
        player().method_5814(x + .5, 64, .5);
        player().method_36456(0);
        player().method_36457(0);
        player().method_5660(false);
        player().method_6033(20);
        player().method_31548().method_5448();
        DiseasesComponent.get(player()).clear();
    }

    static class_1799 slot(int i) {
        return player().method_31548().method_5438(i);
    }

    static class_1799 pipette(UUID molecule) {
        return with(new class_1799(ModItems.PIPETTE), ModDataComponentTypes.SOLUTION, solution(molecule(molecule, 10)));
    }

    /** The payloads of this type that the client receives from now on. */
    @SuppressWarnings("unchecked")
    static <T extends class_8710> List<T> received(class_8710.class_9154<T> id) {
        List<T> got = new ArrayList<>();
        var receiver = (ClientPlayNetworking.PlayPayloadHandler<T>) Transport.CLIENT_RECEIVERS.get(id);
        ClientPlayNetworking.registerGlobalReceiver(id, (payload, context) -> {
            got.add(payload);
            receiver.receive(payload, context);
        });
        return got;
    }
}
