// Stand-in for Minecraft: net.minecraft.world.explosion.AdvancedExplosionBehavior (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

public class class_9749 extends class_5362 {
    public class_9749(boolean destroyBlocks, boolean damageEntities, Optional<Float> knockbackModifier, Optional<?> immuneBlocks) {
    }
}
