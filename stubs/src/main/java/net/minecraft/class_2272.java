// Stand-in for Minecraft: net.minecraft.block.CakeBlock (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2272 extends class_2248 {
    public class_2272(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return method_9719(world, pos, state, player);
    }

    protected static class_1269 method_9719(class_1936 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!player.method_7332(false)) {
            return class_1269.field_5811;
        }
        player.method_7344().method_7585(2, 0.1F);
        // Removes the whole cake after one bite; Minecraft's cake takes seven bites.
        world.method_8650(pos, false);
        return class_1269.field_5812;
    }
}
