/*
 * Client-to-server message naming where molecules are to be identified: either an int slot or a
 * class_243 position, held as an Either. The two convenience constructors put their argument on
 * the left or right side. CODEC writes that Either through method_57995, so the receiver gets back
 * exactly one of the two.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.core.Mod;
import com.mojang.datafixers.util.Either;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_243;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record IdentifyMoleculesC2SPayload(Either<Integer, class_243> place) implements class_8710 {
    public static final class_8710.class_9154<IdentifyMoleculesC2SPayload> ID = new class_8710.class_9154<>(Mod.id("identify_molecules"));
    public static final class_9139<ByteBuf, IdentifyMoleculesC2SPayload> CODEC = class_9139.method_56434(class_9135.method_57995(class_9135.field_48550, class_243.field_52694), IdentifyMoleculesC2SPayload::place, IdentifyMoleculesC2SPayload::new);

    public IdentifyMoleculesC2SPayload(int slot) {
        this(Either.left(slot));
    }

    public IdentifyMoleculesC2SPayload(class_243 pos) {
        this(Either.right(pos));
    }

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
