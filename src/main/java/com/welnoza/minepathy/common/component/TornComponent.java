/*
 * A marker component with no data and a single shared instance; all it does is add one fixed,
 * styled, translated line to the text consumer. Both of its codecs encode nothing and always
 * decode to INSTANCE.
 */
package com.welnoza.minepathy.common.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import io.netty.buffer.ByteBuf;

import java.util.function.Consumer;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_9139;
import net.minecraft.class_9299;
import net.minecraft.class_9473;

public final class TornComponent implements class_9299 {
    /**
     * Built once and reused on every call, styled with two class_124 formats.
     */
    private static final class_2561 TEXT = class_2561.method_43471("tooltip.minepathy.torn").method_27695(class_124.field_1080, class_124.field_1056);

    public static final TornComponent INSTANCE = new TornComponent();
    public static final Codec<TornComponent> CODEC = MapCodec.unitCodec(INSTANCE);
    public static final class_9139<ByteBuf, TornComponent> PACKET_CODEC = class_9139.method_56431(INSTANCE);

    @Override
    public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
        textConsumer.accept(TEXT);
    }

    /**
     * Private, so INSTANCE is the only object the unit codecs ever return.
     */
    private TornComponent() {}
}
