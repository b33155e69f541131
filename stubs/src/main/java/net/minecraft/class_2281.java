// Stand-in for Minecraft: net.minecraft.block.ChestBlock (yarn), for the mod's build and runs.
package net.minecraft;

/** A single chest: using it opens its 27 slots (no double chests, no lid, no blocking above). */
public class class_2281 extends class_2248 implements class_2343 {
    public class_2281(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.method_8608() && world.method_8321(pos) instanceof class_2595 chest) player.method_17355(chest);
        return class_1269.field_5812;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2595(pos, state);
    }
}
