// Stand-in for Minecraft: net.minecraft.entity.mob.AbstractSkeletonEntity (yarn), for the mod's build and runs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1547 extends class_1588 {
    protected class_1547(class_1299<? extends class_1547> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public @Nullable class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }
}
