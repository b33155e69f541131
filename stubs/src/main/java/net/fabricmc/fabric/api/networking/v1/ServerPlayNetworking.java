// Stand-in for Fabric API: net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking, written for this project.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.impl.networking.Transport;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

/** Sends through the loader's link (see Transport.Link); receivers run on the server thread. */
public final class ServerPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        Transport.SERVER_RECEIVERS.put(id, handler);
    }

    public static void send(class_3222 player, class_8710 payload) {
        Transport.sendToClient(player, payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_3222 player();
    }
}
