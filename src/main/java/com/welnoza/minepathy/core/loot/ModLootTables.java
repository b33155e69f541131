/*
 * Names loot tables as class_5321 keys built from class_7924.field_50079 and a Mod.id path;
 * CHEMISTRY_DROPS is the key ModEntityLootTableGen writes its table under.
 */
package com.welnoza.minepathy.core.loot;

import com.welnoza.minepathy.core.Mod;

import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public interface ModLootTables {
    class_5321<class_52> CHEMISTRY_DROPS = create("chemistry_drops");

    private static class_5321<class_52> create(String id) {
        return class_5321.method_29179(class_7924.field_50079, Mod.id(id));
    }
}
