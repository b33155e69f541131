// Stand-in for Minecraft: net.minecraft.entity.mob.MobEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

/** A mob: spawn initialization and equipment drop chances; no AI. */
public abstract class class_1308 extends class_1309 {
    private final Map<class_1304, Float> equipmentDropChances = new EnumMap<>(class_1304.class);

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /** initialize */
    public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        return entityData;
    }

    @Override
    public boolean method_6102() {
        return true;
    }

    /** setEquipmentDropChance */
    public void method_5946(class_1304 slot, float dropChance) {
        equipmentDropChances.put(slot, dropChance);
    }

    /** Burning in daylight; the stand-in has no sun or fire, so only the head-slot check is left. */
    protected void method_75128() {
        method_6118(class_1304.field_6169);
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_16077(world, source, causedByPlayer);
    }

    @Override
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
        equipmentDropChances.forEach((slot, chance) -> {
            class_1799 stack = method_6118(slot);
            if (!stack.method_7960() && field_5974.method_43057() < chance) {
                method_71764(world, stack, class_243.field_1353);
                method_5673(slot, class_1799.field_8037);
            }
        });
    }
}
