// Stand-in for Minecraft: net.minecraft.entity.player.ItemCooldownManager (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Cooldowns per item, counted in the owner's ticks. */
public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    /** isCoolingDown */
    public boolean method_7904(class_1799 stack) {
        return endTicks.getOrDefault(stack.method_7909(), 0) > tick;
    }

    /** update */
    public void method_7903() {
        tick++;
        endTicks.values().removeIf(end -> end <= tick);
    }

    /** set */
    public void method_62835(class_1799 stack, int duration) {
        endTicks.put(stack.method_7909(), tick + duration);
    }
}
