/*
 * Lets a syringe draw a sample from a culture plate and later inject it, either into its sneaking
 * user or into a living entity it hits. Injection calls ModUtil.contract once per pathogen UUID in
 * the SampleComponent and plays an emptying sound. It then swaps the filled syringe for an emptied
 * copy produced by ModUtil.makeStackable. Filled syringes carry a max stack size of 1.
 */
package com.welnoza.minepathy.common.item;

import com.welnoza.minepathy.common.block.entity.CulturePlateBlockEntity;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDamageTypes;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_5328;
import net.minecraft.class_9334;

public class SyringeItem extends class_1792 {

	public SyringeItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7884(class_1838 ctx) {
		class_1799 stack = ctx.method_8041();
		class_1937 world = ctx.method_8045();
		class_2338 pos = ctx.method_8037();
		class_1657 player = ctx.method_8036();
		// Sample a culture plate
		if(player == null || stack.method_57826(ModDataComponentTypes.SAMPLE) ||
			!(world.method_8321(pos) instanceof CulturePlateBlockEntity entity) ||
			entity.getSample() == null
		)
			return super.method_7884(ctx);
		// The pitch varies randomly between 0.975 and 1.025; the same formula is used when
		// emptying.
		float pitch = player.method_59922().method_43057() * 0.05f + 0.975f;
		player.method_73183().method_8396(null, pos, ModSounds.ITEM_SYRINGE_FILL, class_3419.field_15245, 1, pitch);
		// The filled copy takes the plate's sample and is limited to a stack size of 1.
		class_1799 itemStack = stack.method_46651(1);
		itemStack.method_57379(ModDataComponentTypes.SAMPLE, entity.getSample());
		itemStack.method_57379(class_9334.field_50071, 1);
		// One syringe from the held stack is exchanged for the filled copy. The copy replaces the
		// hand stack when none are left, and otherwise goes to the inventory.
		player.method_6122(ctx.method_20287(), class_5328.method_30270(stack, player, itemStack, false));
		return class_1269.field_5812;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		// Self-injection requires sneaking and a filled syringe.
		if(!player.method_21823())
			return super.method_7836(world, player, hand);
		class_1799 stack = player.method_5998(hand);
		SampleComponent sample = stack.method_58694(ModDataComponentTypes.SAMPLE);
		if(sample == null)
			return super.method_7836(world, player, hand);
		// Contract all pathogens in the syringe onto the player
		if(player instanceof class_3222 serverPlayerEntity) {
			for(UUID uuid : sample.sample())
				ModUtil.contract(player, uuid);
			serverPlayerEntity.method_64397(serverPlayerEntity.method_51469(), serverPlayerEntity.method_48923().method_48796(ModDamageTypes.SYRINGE, serverPlayerEntity), 1);
		}
		float pitch = player.method_59922().method_43057() * 0.05f + 0.975f;
		player.method_73183().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), ModSounds.ITEM_SYRINGE_EMPTY, player.method_5634(), 1, pitch);
		class_1799 itemStack = ModUtil.makeStackable(ModDataComponentTypes.SAMPLE, stack.method_46651(1));
		// The success result carries the exchanged stack, so the hand is updated with the emptied
		// syringe.
		return class_1269.field_5812.method_61393(class_5328.method_30270(stack, player, itemStack, false));
	}

	@Override
	public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
		// Hits on dead targets and client-side hits are ignored.
		if(!target.method_6102() || attacker.method_73183().method_8608())
			return;
		SampleComponent sample = stack.method_58694(ModDataComponentTypes.SAMPLE);
		if(sample == null)
			return;
		float pitch = attacker.method_59922().method_43057() * 0.05f + 0.975f;
		attacker.method_73183().method_43128(null, attacker.method_23317(), attacker.method_23318(), attacker.method_23321(), ModSounds.ITEM_SYRINGE_EMPTY, attacker.method_5634(), 1, pitch);
		// Contract all pathogens in the syringe onto the entity
		for(UUID uuid : sample.sample())
			ModUtil.contract(target, uuid);
		class_1799 itemStack = ModUtil.makeStackable(ModDataComponentTypes.SAMPLE, stack.method_46651(1));
		// A server player gets the same exchange as with self-injection. Any other attacker has
		// its main hand set straight to the emptied copy.
		if(attacker instanceof class_3222 player) {
			player.method_6122(class_1268.field_5808, class_5328.method_30270(stack, player, itemStack, false));
		} else {
			attacker.method_6122(class_1268.field_5808, itemStack);
		}
	}

}
