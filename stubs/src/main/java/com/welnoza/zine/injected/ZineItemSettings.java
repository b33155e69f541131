// Stand-in for zine: its method on Item.Settings (a Loom injected interface), written from the mod's calls.
package com.welnoza.zine.injected;

import net.minecraft.class_10124;
import net.minecraft.class_1792;
import net.minecraft.class_9334;

public interface ZineItemSettings {
    default class_1792.class_1793 zine$consumable(class_10124 consumable) {
        return ((class_1792.class_1793) this).method_57349(class_9334.field_53964, consumable);
    }
}
