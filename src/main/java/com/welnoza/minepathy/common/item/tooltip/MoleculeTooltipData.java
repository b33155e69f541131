/*
 * Carries a single molecule as class_5632 tooltip data.
 */
package com.welnoza.minepathy.common.item.tooltip;

import com.welnoza.minepathy.common.molecule.Molecule;

import net.minecraft.class_5632;

public record MoleculeTooltipData(Molecule molecule) implements class_5632 { }
