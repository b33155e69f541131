// Stand-in for Minecraft: net.minecraft.entity.mob.EndermanEntity (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1560 extends class_1588 {
    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
    }

    /** isPlayerStaring */
    public boolean method_7026(class_1657 player) {
        return method_64619(player, 0.025, true, false, method_23320());
    }
}
