// Stand-in for Minecraft: net.minecraft.entity.mob.ZombieEntity (yarn), for the mod's build and runs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }
}
