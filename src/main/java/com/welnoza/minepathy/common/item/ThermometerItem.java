/*
 * Measures a living target over a held use of 55 ticks and reports progress to the using player's
 * client with ThermometerS2CPayload. Starting use records the target's entity id on the stack.
 * Each report tick checks that the player still aims at that entity, and cancels with a 10-tick
 * cooldown if not. Finishing or stopping use also clears the id and applies the same cooldown.
 */
package com.welnoza.minepathy.common.item;

import com.welnoza.minepathy.common.network.ThermometerS2CPayload;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3222;
import net.minecraft.class_3966;

import org.jspecify.annotations.Nullable;

public class ThermometerItem extends class_1792 {

	/**
	 * The number of progress steps reported to the client; the sick flag can only be true at this
	 * value.
	 */
	public static final int MAX_PROGRESS = 9;
	/**
	 * The number of ticks per progress step. Reports are sent only when the remaining use time is
	 * a multiple of this, or on the last tick.
	 */
	private static final int PROGRESS_RATE = 6;

	public ThermometerItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// Without a target the default use runs and no measurement starts.
		class_1309 entity = getTargetedEntity(user);
		if(entity != null) {
			user.method_6019(hand);
			user.method_5998(hand).method_57379(ModDataComponentTypes.THERMOMETER_ENTITY, entity.method_5628());
			return class_1269.field_21466;
		}
		return super.method_7836(world, user, hand);
	}

	@Override
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
		// Reports happen when the remaining ticks are a multiple of 6 or equal 1, the last tick
		// before use completes.
		if(!(user instanceof class_1657 player) || (remainingUseTicks % PROGRESS_RATE != 0 && remainingUseTicks != 1))
			return;
		class_1309 targetedEntity = getTargetedEntity(player);
		// When no id is stored, the default is the target's own id, so the check passes.
		if(targetedEntity == null || targetedEntity.method_5628() != stack.method_58695(ModDataComponentTypes.THERMOMETER_ENTITY, targetedEntity.method_5628())) {
			stack.method_57381(ModDataComponentTypes.THERMOMETER_ENTITY);
			player.method_7357().method_62835(stack, 10);
			player.method_6075();
			return;
		}
		stack.method_57379(ModDataComponentTypes.THERMOMETER_ENTITY, targetedEntity.method_5628());
		if(!(player instanceof class_3222 serverPlayerEntity))
			return;
		// With 55 total ticks: remaining 54 gives 1/6 = 0, remaining 6 gives 49/6 = 8, and
		// remaining 1 gives 54/6 = 9. So only the final report reaches MAX_PROGRESS.
		int progress = Math.min((method_7881(stack, user) - remainingUseTicks) / PROGRESS_RATE, MAX_PROGRESS);
		// Disease is checked only at full progress; every earlier report sends false.
		boolean sick = progress == MAX_PROGRESS && ModUtil.hasDisease(targetedEntity);
		ServerPlayNetworking.send(serverPlayerEntity, new ThermometerS2CPayload(sick, progress));
	}

	/**
	 * Prefers a living entity hit by a ray within the player's interaction range. Failing that, a
	 * sneaking player targets themselves; otherwise there is no target.
	 */
	private static @Nullable class_1309 getTargetedEntity(class_1657 player) {
		class_239 hitResult = class_1675.method_49998(player, class_1301.field_52443, player.method_55755());
		if(hitResult instanceof class_3966 entityHitResult && entityHitResult.method_17782() instanceof class_1309 entity && entity.method_6102())
			return entity;
		if(player.method_21823())
			return player;
		return null;
	}

	@Override
	public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
		stack.method_57381(ModDataComponentTypes.THERMOMETER_ENTITY);
		if(user instanceof class_1657 player)
			player.method_7357().method_62835(stack, 10);
		return super.method_7861(stack, world, user);
	}

	@Override
	public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		stack.method_57381(ModDataComponentTypes.THERMOMETER_ENTITY);
		if(user instanceof class_1657 player)
			player.method_7357().method_62835(stack, 10);
		return super.method_7840(stack, world, user, remainingUseTicks);
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// The total use time in ticks. With PROGRESS_RATE 6, this allows 9 full steps.
		return 55;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_39058;
	}

}
