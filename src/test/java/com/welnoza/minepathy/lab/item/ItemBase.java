package com.welnoza.minepathy.lab.item;

import com.welnoza.minepathy.GameTest;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.MoleculeStorageComponent;
import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModItems;
import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.impl.networking.Transport;
import net.minecraft.*;

/** Item tests act as the player does: through the network handler and interaction manager on the server. */
abstract class ItemBase extends GameTest {
    static final class_1268 MAIN = class_1268.field_5808;

    /** A new contact disease that stays latent and that any molecule treats. */
    static UUID disease() throws Exception {
        String m = run("minepathy diseases create {effects:[],strength:1f,transmissibility:1f,stability:1f,latency:0f,transmission:\"contact\",name:\"T\",treatment:{}}").get(0);
        return UUID.fromString(m.substring(m.lastIndexOf(' ') + 1));
    }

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

    static class_1799 hold(class_1799 stack) {
        player().method_6122(MAIN, stack);
        return stack;
    }

    static class_1799 slot(int i) {
        return player().method_31548().method_5438(i);
    }

    static class_1269 useOn(class_2338 pos, class_1799 stack) {
        return player().field_13974.method_14262(player(), world(), hold(stack), MAIN, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    static void use(class_1799 stack) {
        hold(stack);
        player().field_13987.method_12065(new class_2886(MAIN));
    }

    static void interact(class_1297 entity, boolean attack) {
        player().field_13987.method_12005(new class_2824(entity.method_5628(), attack, MAIN, false));
    }

    static class_1642 zombie(double x, double z) {
        class_1642 zombie = class_1299.field_6051.method_5883(world(), class_3730.field_16469);
        zombie.method_5814(x, 64, z);
        world().method_8649(zombie);
        return zombie;
    }

    static <T> class_1799 with(class_1799 stack, class_9331<T> type, T value) {
        stack.method_57379(type, value);
        return stack;
    }

    static class_1799 pipette(UUID molecule) {
        return with(new class_1799(ModItems.PIPETTE), ModDataComponentTypes.SOLUTION, new SolutionComponent(List.of(new SolutionComponent.MoleculeContents(molecule, Optional.empty(), 0xff0000, 10))));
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
