/*
 * Client-to-server message carrying two ints, a slot and a height. CODEC writes them in that order
 * with the same field_48550 codec and reads them back into the canonical constructor. Because both
 * components share one codec, swapping their order in the codec would swap the values rather than
 * fail.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.core.Mod;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetGoggleHeightC2SPayload(int slot, int height) implements class_8710 {
    public static final class_8710.class_9154<SetGoggleHeightC2SPayload> ID = new class_8710.class_9154<>(Mod.id("set_goggle_height"));
    public static final class_9139<ByteBuf, SetGoggleHeightC2SPayload> CODEC = class_9139.method_56435(class_9135.field_48550, SetGoggleHeightC2SPayload::slot, class_9135.field_48550, SetGoggleHeightC2SPayload::height, SetGoggleHeightC2SPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
