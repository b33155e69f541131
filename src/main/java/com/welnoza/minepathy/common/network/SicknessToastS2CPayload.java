/*
 * Server-to-client signal with no data fields. The private constructor makes INSTANCE the only
 * value, and CODEC is built by method_56431 from that object alone.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.core.Mod;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class SicknessToastS2CPayload implements class_8710 {
    public static final class_8710.class_9154<SicknessToastS2CPayload> ID = new class_8710.class_9154<>(Mod.id("sickness_toast"));
    /**
     * Must stay above CODEC: static fields initialize in source order, and CODEC reads INSTANCE,
     * so the reverse order would give it null.
     */
    public static final SicknessToastS2CPayload INSTANCE = new SicknessToastS2CPayload();
    public static final class_9139<ByteBuf, SicknessToastS2CPayload> CODEC = class_9139.method_56431(INSTANCE);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    private SicknessToastS2CPayload() {}
}
