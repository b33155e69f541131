/*
 * Fills an empty swab with a SampleComponent taken from one of four sources. These are a culture
 * plate's existing sample and label, the contact and foodborne vectors of a clicked block, an
 * entity the swab is used on, or the user's own latent and active diseases when sneaking while
 * aimed at no block. A swab that already holds a sample falls through to default behavior on each
 * path. All filling goes through giveSwab, called only on the server, which turns one swab into a
 * filled copy that cannot stack.
 */
package com.welnoza.minepathy.common.item;

import com.welnoza.minepathy.common.block.entity.CulturePlateBlockEntity;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.cca.vector.ContactVectorsComponent;
import com.welnoza.minepathy.common.cca.vector.ContainerFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ShelfFoodVectorComponent;
import com.welnoza.minepathy.common.component.DiseaseLabelComponent;
import com.welnoza.minepathy.common.component.SampleComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_11597;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2624;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9334;

import org.jspecify.annotations.Nullable;

public class SwabItem extends class_1792 {

	public SwabItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7884(class_1838 ctx) {
		class_1799 stack = ctx.method_8041();
		class_1657 player = ctx.method_8036();
		// A player is required because the filled swab is given to a player. A swab that already
		// has a sample cannot sample again.
		if(player == null || stack.method_57826(ModDataComponentTypes.SAMPLE))
			return super.method_7884(ctx);
		class_1937 world = ctx.method_8045();
		class_2338 pos = ctx.method_8037();
		// Copy a culture plate's sample, otherwise sample the block's contact and food vectors
		if(world.method_8321(pos) instanceof CulturePlateBlockEntity entity) {
			// A plate without a sample leaves nothing to copy, so the swab stays unchanged.
			if(entity.getSample() == null)
				return class_1269.field_52423;
			if(!world.method_8608()) {
				giveSwab(stack, entity.getSample(), entity.getLabel(), player);
			}
			return class_1269.field_5812;
		}
		if(!world.method_8608()) {
			// The block type and position are recorded as the sample's source alongside the vector
			// list.
			class_2248 block = world.method_8320(pos).method_26204();
			giveSwab(stack, new SampleComponent(getBlockSample(world, pos), new SampleComponent.BlockSource(block, pos)), null, player);
		}
		return class_1269.field_5812;
	}

	/**
	 * Builds the list from the position's contact vectors, then adds every foodborne vector held
	 * by a container or shelf block entity at that position. The contact vectors are first put in
	 * a new ArrayList, so the foodborne values are added to a separate list.
	 */
	private static List<UUID> getBlockSample(class_1937 world, class_2338 pos) {
		ContactVectorsComponent contactVectors = ContactVectorsComponent.get(world.method_22350(pos));
		List<UUID> list = new ArrayList<>(contactVectors.getVectorList(pos));
		if(world.method_8321(pos) instanceof class_2624 entity) {
			list.addAll(ContainerFoodVectorComponent.get(entity).getFoodborne().getMap().values());
		} else if(world.method_8321(pos) instanceof class_11597 shelfEntity) {
			list.addAll(ShelfFoodVectorComponent.get(shelfEntity).getFoodborne().getMap().values());
		}
		return list;
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
		if(stack.method_57826(ModDataComponentTypes.SAMPLE))
			return super.method_7847(stack, user, entity, hand);
		// Sample an entity
		if(!user.method_73183().method_8608())
			giveSwab(stack, SampleComponent.of(entity), null, user);
		return class_1269.field_5812;
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// A ray is cast from the player's view. If it hits a block, self-sampling is skipped and
		// the default use runs.
		class_3965 blockHitResult = method_7872(world, user, class_3959.class_242.field_1348);
		if(blockHitResult.method_17783() != class_239.class_240.field_1333)
			return super.method_7836(world, user, hand);
		class_1799 stack = user.method_5998(hand);
		// Sample the user's own diseases while sneaking
		if(!user.method_21823() || stack.method_57826(ModDataComponentTypes.SAMPLE))
			return super.method_7836(world, user, hand);
		if(!user.method_73183().method_8608())
			giveSwab(stack, new SampleComponent(DiseasesComponent.get(user).collectLatentAndActive(), new SampleComponent.NamedSource(user.method_5477())), null, user);
		return class_1269.field_5812;
	}

	/**
	 * Plays the sampling sound at the player's mid-body height. It then stores the sample, the
	 * optional label and a max stack size of 1, so filled swabs never stack.
	 */
	private static void giveSwab(class_1799 stack, SampleComponent sample, @Nullable DiseaseLabelComponent label, class_1657 player) {
		player.method_73183().method_43128(null, player.method_23317(), player.method_23323(0.5), player.method_23321(), ModSounds.ITEM_SWAB_SAMPLE, player.method_5634(), 0.5f, 1f);
		// A lone swab outside creative mode is filled in place. Otherwise one filled copy is given
		// to the player and the held stack is reduced by one, unless the player is in creative
		// mode.
		if(stack.method_7947() == 1 && !player.method_56992()) {
			stack.method_57379(ModDataComponentTypes.SAMPLE, sample);
			stack.method_57379(ModDataComponentTypes.DISEASE_LABEL, label);
			stack.method_57379(class_9334.field_50071, 1);
		} else {
			class_1799 resultStack = stack.method_46651(1);
			resultStack.method_57379(ModDataComponentTypes.SAMPLE, sample);
			resultStack.method_57379(ModDataComponentTypes.DISEASE_LABEL, label);
			resultStack.method_57379(class_9334.field_50071, 1);
			ModUtil.give(player, resultStack);
			stack.method_57008(1, player);
		}
	}

}
