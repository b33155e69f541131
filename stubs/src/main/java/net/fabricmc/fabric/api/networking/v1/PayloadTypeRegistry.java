// Stand-in for Fabric API: net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry, written for this project.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;

import java.util.Map;

import net.fabricmc.fabric.impl.networking.Transport;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/** Records the codec of each payload id, per direction. */
public final class PayloadTypeRegistry<B extends ByteBuf> {
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>(Transport.S2C_CODECS);
    private static final PayloadTypeRegistry<class_9129> PLAY_C2S = new PayloadTypeRegistry<>(Transport.C2S_CODECS);

    private final Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> codecs;

    private PayloadTypeRegistry(Map<class_8710.class_9154<?>, class_9139<? super class_9129, ? extends class_8710>> codecs) {
        this.codecs = codecs;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return PLAY_S2C;
    }

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return PLAY_C2S;
    }

    /**
     * This returns nothing, where Fabric's register returns the payload's type; the codec goes
     * straight into the Transport map that encoding and decoding read.
     */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (this.codecs.putIfAbsent(id, (class_9139<? super class_9129, T>) (Object) codec) != null) {
            throw new IllegalArgumentException("Payload type already registered: " + id);
        }
    }
}
