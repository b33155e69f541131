/*
 * Server-to-client signal with no data fields. The constructor is private, so INSTANCE is the only
 * value. CODEC is built by method_56431 from INSTANCE alone.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.core.Mod;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class RecoveryToastS2CPayload implements class_8710 {
    public static final class_8710.class_9154<RecoveryToastS2CPayload> ID = new class_8710.class_9154<>(Mod.id("recovery_toast"));
    /**
     * INSTANCE must be initialized before CODEC, which captures it; static fields initialize in
     * textual order, so declaring CODEC first would capture null.
     */
    public static final RecoveryToastS2CPayload INSTANCE = new RecoveryToastS2CPayload();
    public static final class_9139<ByteBuf, RecoveryToastS2CPayload> CODEC = class_9139.method_56431(INSTANCE);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    private RecoveryToastS2CPayload() {}
}
