/*
 * Data-free marker with a single shared instance, whose tooltip changes with whether the same
 * stack also has the `TORN` component.
 */
package com.welnoza.minepathy.common.component;

import com.welnoza.minepathy.core.ModDataComponentTypes;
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

public final class HazmatSuitComponent implements class_9299 {

	private static final class_2561 TEXT_CONDITION = class_2561.method_43471("tooltip.minepathy.hazmat_suit_condition").method_27692(class_124.field_1080);
	private static final class_2561 TEXT_EFFECT = class_2561.method_43471("tooltip.minepathy.hazmat_suit_effect").method_27692(class_124.field_1078);
	private static final class_2561 TEXT_TORN = class_2561.method_43471("tooltip.minepathy.hazmat_suit_torn").method_27692(class_124.field_1061);

	public static final HazmatSuitComponent INSTANCE = new HazmatSuitComponent();
	/**
	 * The unit codec writes no fields and always decodes to `INSTANCE`.
	 */
	public static final Codec<HazmatSuitComponent> CODEC = MapCodec.unitCodec(INSTANCE);
	public static final class_9139<ByteBuf, HazmatSuitComponent> PACKET_CODEC = class_9139.method_56431(INSTANCE);

	@Override
	public void method_57409(class_1792.class_9635 context, Consumer<class_2561> textConsumer, class_1836 type, class_9473 components) {
		// Without `TORN`, the condition and effect lines are shown; with it, only the torn line
		// replaces both.
		if(components.method_58694(ModDataComponentTypes.TORN) == null) {
			textConsumer.accept(TEXT_CONDITION);
			textConsumer.accept(TEXT_EFFECT);
		} else {
			textConsumer.accept(TEXT_TORN);
		}
	}

	/**
	 * The private constructor leaves `INSTANCE` as the only value both codecs produce.
	 */
	private HazmatSuitComponent() {}

}
