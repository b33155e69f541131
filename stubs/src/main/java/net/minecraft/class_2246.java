// Stand-in for Minecraft: net.minecraft.block.Blocks (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    public static final class_2248 field_10124 = registerShapeless("air");
    public static final class_2248 field_10382 = registerShapeless("water");
    public static final class_2248 field_10340 = register("stone", class_2248::new);
    public static final class_2248 field_10034 = register("chest", class_2281::new);
    public static final class_2248 field_10312 = register("hopper", class_2377::new);
    /** The crafting table (CraftingTableBlock): using it opens the crafting screen. */
    public static final class_2248 field_9980 = register("crafting_table", settings -> new class_2248(settings) {
        @Override
        protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
            // Unlike Minecraft's crafting table, this opens the screen with no block-position
            // context and no title, and counts no interaction statistic.
            if (!world.method_8608()) player.method_17355((syncId, inventory, user) -> new class_1714(syncId, inventory));
            return class_1269.field_5812;
        }
    });

    private static class_2248 register(String id, Function<class_4970.class_2251, class_2248> factory) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(id));
        return class_2378.method_39197(class_7923.field_41175, key, factory.apply(class_4970.class_2251.method_9637().method_63500(key)));
    }

    private static class_2248 registerShapeless(String id) {
        return register(id, settings -> new class_2248(settings) {
            @Override
            protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
                return class_259.method_1073();
            }
        });
    }
}
