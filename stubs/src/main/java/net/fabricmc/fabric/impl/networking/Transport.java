// Stand-in for Fabric API (networking internals), written for this project.
package net.fabricmc.fabric.impl.networking;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5455;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jspecify.annotations.Nullable;

/** Payload codecs and receivers per direction, and the delivery of encoded payloads over the loader's {@link Link}. */
public final class Transport {
    public static final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> S2C_CODECS = new ConcurrentHashMap<>();
    public static final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> C2S_CODECS = new ConcurrentHashMap<>();
    public static final Map<class_8710.class_9154<?>, ServerPlayNetworking.PlayPayloadHandler<?>> SERVER_RECEIVERS = new ConcurrentHashMap<>();
    public static final Map<class_8710.class_9154<?>, ClientPlayNetworking.PlayPayloadHandler<?>> CLIENT_RECEIVERS = new ConcurrentHashMap<>();

    private static volatile @Nullable Link link;

    /**
     * The bridge between the server and the in-process client, set by the loader with {@link #setLink}
     * (until then nothing is delivered). toClient runs a task on the client that plays as this server
     * player, if there is one; toServer runs a task on the server thread with the server player of the
     * in-process client; clientCopy, called on the client, gives the client's copy of a server-side
     * entity, chunk, scoreboard or block entity, or null.
     */
    public interface Link {
        void toClient(class_3222 player, Runnable task);

        void toServer(Consumer<class_3222> task);

        @Nullable Object clientCopy(Object serverHolder);
    }

    public static void setLink(@Nullable Link newLink) {
        link = newLink;
    }

    public static @Nullable Link link() {
        return link;
    }

    @SuppressWarnings("unchecked")
    public static void sendToClient(class_3222 player, class_8710 payload) {
        Link current = link;
        if (current == null) {
            return;
        }
        class_5455 registries = player.method_51469().method_30349();
        class_8710.class_9154<?> id = payload.method_56479();
        byte[] bytes = encode(S2C_CODECS, payload, registries);
        current.toClient(player, () -> {
            class_8710 received = decode(S2C_CODECS, id, bytes, registries);
            class_310 client = class_310.method_1551();
            var handler = (ClientPlayNetworking.PlayPayloadHandler<class_8710>) CLIENT_RECEIVERS.get(id);
            if (handler == null) {
                return;
            }
            handler.receive(received, new ClientPlayNetworking.Context() {
                @Override
                public class_310 client() {
                    return client;
                }

                @Override
                public class_746 player() {
                    return client.field_1724;
                }
            });
        });
    }

    @SuppressWarnings("unchecked")
    public static void sendToServer(class_8710 payload) {
        Link current = link;
        if (current == null) {
            return;
        }
        class_8710.class_9154<?> id = payload.method_56479();
        current.toServer(player -> {
            class_5455 registries = player.method_51469().method_30349();
            class_8710 received = decode(C2S_CODECS, id, encode(C2S_CODECS, payload, registries), registries);
            var handler = (ServerPlayNetworking.PlayPayloadHandler<class_8710>) SERVER_RECEIVERS.get(id);
            if (handler != null) {
                handler.receive(received, () -> player);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static byte[] encode(Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> codecs,
                                 class_8710 payload, class_5455 registries) {
        class_9139<class_9129, class_8710> codec = (class_9139<class_9129, class_8710>) codecs.get(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type not registered: " + payload.method_56479());
        }
        ByteBuf raw = Unpooled.buffer();
        codec.encode(new class_9129(raw, registries), payload);
        return ByteBufUtil.getBytes(raw);
    }

    private static class_8710 decode(Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> codecs,
                                     class_8710.class_9154<?> id, byte[] bytes, class_5455 registries) {
        return codecs.get(id).decode(new class_9129(Unpooled.wrappedBuffer(bytes), registries));
    }
}
