/*
 * Lets a wipe be used on a block to clear contact vectors from a cube of positions around the
 * clicked block. The cube's half-width is the stack's DISINFECTING_RADIUS minus one. On the
 * client, particles appear only over blocks with a non-empty outline. On the server, each
 * position's vectors are removed through the ContactVectorsComponent of its chunk. A sound plays
 * on both sides.
 */
package com.welnoza.minepathy.common.item;

import com.welnoza.minepathy.common.cca.vector.ContactVectorsComponent;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3419;
import net.minecraft.class_5945;
import net.minecraft.class_6017;
import net.minecraft.class_6019;

public class DisinfectingWipeItem extends class_1792 {

	public DisinfectingWipeItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7884(class_1838 ctx) {
		// Off-hand use passes, so only a main-hand wipe acts.
		if(ctx.method_20287() != class_1268.field_5808)
			return class_1269.field_5811;
		class_1937 world = ctx.method_8045();
		class_2338 pos = ctx.method_8037();
		// The pitch varies randomly between 1.0 and 1.2.
		float pitch = world.method_8409().method_43057() * 0.2f + 1;
		world.method_8396(null, pos, ModSounds.ITEM_DISINFECTING_WIPE_USE, class_3419.field_15245, 0.5f, pitch);
		// The default radius of 1 gives 0, which is the single clicked block. A radius of 2 gives
		// 1, a 3x3x3 cube of 27 positions.
		int radius = ctx.method_8041().method_58695(ModDataComponentTypes.DISINFECTING_RADIUS, 1) - 1;
		Iterable<class_2338> positions = class_2338.method_10094(pos.method_10263() - radius, pos.method_10264() - radius, pos.method_10260() - radius, pos.method_10263() + radius, pos.method_10264() + radius, pos.method_10260() + radius);
		if(world.method_8608()) {
			class_6017 particleCount = class_6019.method_35017(1, 3);
			for(class_2338 blockPos : positions)
				if(!world.method_8320(blockPos).method_26220(world, blockPos).method_1110())
					class_5945.method_34682(world, blockPos, class_2398.field_11211, particleCount);
		} else {
			for(class_2338 blockPos : positions) {
				// Vectors are looked up per chunk, so each position fetches the component of the
				// chunk that contains it.
				ContactVectorsComponent vectors = ContactVectorsComponent.get(world.method_22350(blockPos));
				vectors.removeVectors(blockPos);
			}
		}
		return class_1269.field_5812;
	}

}
