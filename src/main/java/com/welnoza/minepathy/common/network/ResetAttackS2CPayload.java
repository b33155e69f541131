/*
 * Server-to-client signal with no data fields. Its private constructor leaves INSTANCE as the
 * single value, and CODEC is built by method_56431 from that object alone.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.core.Mod;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class ResetAttackS2CPayload implements class_8710 {
    /**
     * Declared ahead of CODEC because static initializers run top to bottom and CODEC reads
     * INSTANCE; moving it below would hand CODEC a null.
     */
    public static final ResetAttackS2CPayload INSTANCE = new ResetAttackS2CPayload();
    public static final class_8710.class_9154<ResetAttackS2CPayload> ID = new class_8710.class_9154<>(Mod.id("reset_attack"));
    public static final class_9139<ByteBuf, ResetAttackS2CPayload> CODEC = class_9139.method_56431(INSTANCE);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    private ResetAttackS2CPayload() {}
}
