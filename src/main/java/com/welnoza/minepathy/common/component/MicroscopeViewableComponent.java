/*
 * Data-free marker with one shared instance that adds a single fixed tooltip line, encoded with no
 * fields on disk or network.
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

public final class MicroscopeViewableComponent implements class_9299 {

	private static final class_2561 TEXT = class_2561.method_43471("tooltip.minepathy.microscope_viewable").method_27692(class_124.field_1078);

	public static final MicroscopeViewableComponent INSTANCE = new MicroscopeViewableComponent();
	public static final Codec<MicroscopeViewableComponent> CODEC = MapCodec.unitCodec(INSTANCE);
	public static final class_9139<ByteBuf, MicroscopeViewableComponent> PACKET_CODEC = class_9139.method_56431(INSTANCE);

	@Override
	public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
		textConsumer.accept(TEXT);
	}

	/**
	 * The private constructor keeps `INSTANCE` the only instance the codecs return.
	 */
	private MicroscopeViewableComponent() {}

}
