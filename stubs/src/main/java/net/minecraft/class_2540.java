// Stand-in for Minecraft: net.minecraft.network.PacketByteBuf (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import java.nio.charset.StandardCharsets;

/** A ByteBuf (reads and writes go to the wrapped buffer) with Minecraft's encodings. */
public class class_2540 extends WrappedByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent);
    }

    static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new IllegalStateException("VarInt too big");
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    static void writeString(ByteBuf buf, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    static String readString(ByteBuf buf) {
        int length = readVarInt(buf);
        // Only the readable bytes bound the length here, while Minecraft's readString also caps it
        // at 32767 characters and throws a DecoderException beyond that.
        if (length < 0 || length > buf.readableBytes()) throw new IllegalStateException("String length " + length + " out of bounds");
        String value = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.skipBytes(length);
        return value;
    }

    /** NBT travels as its SNBT text. */
    static void writeNbt(ByteBuf buf, class_2520 nbt) {
        // Minecraft writes binary NBT with a leading type byte instead, so neither encoding can
        // read the other's bytes.
        class_2487 wrapper = new class_2487();
        if (nbt != null) wrapper.method_10566("v", nbt);
        writeString(buf, wrapper.toString());
    }

    static class_2520 readNbt(ByteBuf buf) {
        try {
            return class_2522.method_10718(readString(buf)).method_10580("v");
        } catch (CommandSyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

}
