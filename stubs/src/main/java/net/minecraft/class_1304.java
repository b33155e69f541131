// Stand-in for Minecraft: net.minecraft.entity.EquipmentSlot (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

public enum class_1304 {
    field_6173, // MAINHAND
    field_6171, // OFFHAND
    field_6166, // FEET
    field_6172, // LEGS
    field_6174, // CHEST
    field_6169; // HEAD

    public static final List<class_1304> field_54086 = List.of(values()); // VALUES

    /** isArmorSlot */
    public boolean method_46643() {
        return ordinal() >= field_6166.ordinal();
    }
}
