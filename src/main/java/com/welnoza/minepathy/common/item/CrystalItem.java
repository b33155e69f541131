/*
 * Gives crystal stacks a tooltip and display name driven by their CrystalComponent. The tooltip
 * carries the crystal's molecule when one is present and the stack's tooltip display settings do
 * not hide the crystal component. The name switches between an identified key filled with the
 * molecule's name and an unidentified key.
 */
package com.welnoza.minepathy.common.item;

import com.welnoza.minepathy.common.component.CrystalComponent;
import com.welnoza.minepathy.common.item.tooltip.MoleculeTooltipData;
import com.welnoza.minepathy.core.ModDataComponentTypes;

import java.util.Optional;

import net.minecraft.class_10712;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_5632;
import net.minecraft.class_9334;

public class CrystalItem extends class_1792 {

	public CrystalItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public Optional<class_5632> method_32346(class_1799 stack) {
		// A stack with no explicit tooltip display settings falls back to the default ones.
		class_10712 display = stack.method_58695(class_9334.field_56400, class_10712.field_56318);
		if(!display.method_67214(ModDataComponentTypes.CRYSTAL))
			return super.method_32346(stack);
		// Empty when the stack has no crystal or the crystal holds no molecule, so no tooltip data
		// is produced.
		return Optional.ofNullable(stack.method_58694(ModDataComponentTypes.CRYSTAL)).flatMap(CrystalComponent::molecule).map(MoleculeTooltipData::new);
	}

	@Override
	public class_2561 method_7864(class_1799 stack) {
		CrystalComponent crystal = stack.method_58694(ModDataComponentTypes.CRYSTAL);
		if(crystal == null)
			return super.method_7864(stack);
		// With a molecule, the name uses the item's key plus ".identified", with the molecule name
		// as its argument. Without one, it uses the key plus ".unidentified".
		return crystal.molecule().map(molecule -> class_2561.method_43469(field_8014 + ".identified", molecule.getName()))
			.orElseGet(() -> class_2561.method_43471(field_8014 + ".unidentified"));
	}

}
