// Stand-in for zine: com.welnoza.zine.common.util.network.PacketCodecUtil, written from the mod's calls.
package com.welnoza.zine.common.util.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_9135;
import net.minecraft.class_9139;

public final class PacketCodecUtil {
    /** An enum constant as the VarInt of its ordinal in {@code values}. */
    public static <E extends Enum<E>> class_9139<ByteBuf, E> enumPacketCodec(E[] values) {
        return class_9135.field_48550.method_56432(i -> values[i], Enum::ordinal);
    }
}
