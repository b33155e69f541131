// Stand-in for Minecraft: net.minecraft.util.Uuids (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.UUID;
import java.util.stream.IntStream;

public class class_4844 {
    public static final Codec<UUID> field_25122 = Codec.INT_STREAM.comapFlatMap(
            stream -> class_156.method_33141(stream.boxed().toList(), 4).map(l -> method_26276(new int[]{l.get(0), l.get(1), l.get(2), l.get(3)})),
            uuid -> IntStream.of(method_26275(uuid)));
    public static final class_9139<ByteBuf, UUID> field_48453 = class_9139.method_56437((buf, uuid) -> {
        buf.writeLong(uuid.getMostSignificantBits());
        buf.writeLong(uuid.getLeastSignificantBits());
    }, buf -> new UUID(buf.readLong(), buf.readLong()));

    public static int[] method_26275(UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        return new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least};
    }

    public static UUID method_26276(int[] array) {
        return new UUID((long) array[0] << 32 | array[1] & 0xFFFFFFFFL, (long) array[2] << 32 | array[3] & 0xFFFFFFFFL);
    }
}
