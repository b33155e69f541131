// Stand-in for Fabric API: net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking, written for this project.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.impl.networking.Transport;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

/** Sends through the loader's link (see Transport.Link); receivers run on the client. */
public final class ClientPlayNetworking {
    public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        Transport.CLIENT_RECEIVERS.put(id, handler);
    }

    public static void send(class_8710 payload) {
        Transport.sendToServer(payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();
    }
}
