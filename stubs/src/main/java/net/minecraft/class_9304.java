// Stand-in for Minecraft: net.minecraft.component.type.ItemEnchantmentsComponent (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Map;

/** A stack's enchantments: enchantment id to level (the enchantment registry itself is not rebuilt). */
public record class_9304(Map<class_2960, Integer> enchantments) {
    /** isEmpty */
    public boolean method_57543() {
        return enchantments.isEmpty();
    }
}
