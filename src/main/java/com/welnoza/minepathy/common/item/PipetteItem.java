/*
 * Dispenses a pipette's solution in two ways. Clicking it onto another item in a slot adds a
 * SolutionConsumeEffect to that item's consumable component. Using it on a mob applies the
 * pipette's own consume effects to the mob. In both cases one pipette is spent and handed back to
 * the player in the form produced by ModUtil.makeStackable, and a dispensing sound plays.
 */
package com.welnoza.minepathy.common.item;

import com.welnoza.minepathy.common.component.SolutionComponent;
import com.welnoza.minepathy.common.item.consume.SolutionConsumeEffect;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.ModConsumeEffects;
import com.welnoza.minepathy.core.ModDataComponentTypes;
import com.welnoza.minepathy.core.ModSounds;
import com.welnoza.minepathy.core.tag.ModItemTags;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_10124;
import net.minecraft.class_10134;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_5536;
import net.minecraft.class_9334;

public class PipetteItem extends class_1792 {

	public PipetteItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public boolean method_31565(class_1799 stack, class_1735 slot, class_5536 clickType, class_1657 player) {
		class_1799 otherStack = slot.method_7677();
		// Requires a non-empty target, a pipette from the tag, and a target that is not itself a
		// pipette. Returning false leaves the click to normal slot handling.
		if(otherStack.method_7960() || !stack.method_31573(ModItemTags.PIPETTES) || otherStack.method_31573(ModItemTags.PIPETTES))
			return false;
		SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
		if(solution == null)
			return false;
		// Only items that are already consumable can be infused.
		class_10124 consumableComponent = otherStack.method_58694(class_9334.field_53964);
		if(consumableComponent == null)
			return false;
		// Existing solution effects are dropped first, so infusing again replaces the previous
		// solution instead of adding a second one.
		List<class_10134> consumeEffects = consumableComponent.comp_3089().stream()
			.filter(effect -> effect.method_62864() != ModConsumeEffects.SOLUTION)
			.collect(ObjectArrayList::new, List::add, List::addAll);
		consumeEffects.add(new SolutionConsumeEffect(solution));
		// Every other field of the consumable component is copied unchanged; only the effect list
		// differs.
		class_10124 infusedConsumableComponent = new class_10124(
			consumableComponent.comp_3085(),
			consumableComponent.comp_3086(),
			consumableComponent.comp_3087(),
			consumableComponent.comp_3088(),
			consumeEffects
		);
		// A single item is infused in place. From a larger stack, one item is split off, infused
		// and given to the player, and the original shrinks by one, so infused and plain items do
		// not share a stack.
		if(otherStack.method_7947() == 1)
			otherStack.method_57379(class_9334.field_53964, infusedConsumableComponent);
		else {
			class_1799 newStack = otherStack.method_46651(1);
			newStack.method_57379(class_9334.field_53964, infusedConsumableComponent);
			ModUtil.give(player, newStack);
			otherStack.method_7934(1);
		}
		// The pipette follows the same split. A lone pipette is converted in place; otherwise one
		// converted copy is given and the clicked-with stack shrinks by one.
		if(stack.method_7947() == 1)
			ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack);
		else {
			ModUtil.give(player, ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack.method_46651(1)));
			stack.method_7934(1);
		}
		player.method_56078(ModSounds.ITEM_PIPETTE_DISPENSE);
		return true;
	}

	@Override
	public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
		SolutionComponent solution = stack.method_58694(ModDataComponentTypes.SOLUTION);
		// Without a solution, or on anything that is not a mob entity, the default interaction
		// runs.
		if(solution == null || !(entity instanceof class_1308 mobEntity))
			return super.method_7847(stack, player, entity, hand);
		// Effects and stack changes happen only on the server; the client side just plays the
		// sound and reports success.
		if(!player.method_73183().method_8608()) {
			class_10124 consumable = stack.method_58694(class_9334.field_53964);
			if(consumable != null)
				consumable.comp_3089().forEach(effect -> effect.method_62866(mobEntity.method_73183(), stack, mobEntity));
			ModUtil.give(player, ModUtil.makeStackable(ModDataComponentTypes.SOLUTION, stack.method_46651(1)));
			stack.method_7934(1);
		}
		player.method_56078(ModSounds.ITEM_PIPETTE_DISPENSE);
		return class_1269.field_5812;
	}

}
