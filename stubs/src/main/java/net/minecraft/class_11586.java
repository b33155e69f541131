// Stand-in for Minecraft: net.minecraft.block.ShelfBlock (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_11586 extends class_2237 {
    public class_11586(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_11597(pos, state);
    }

    @Override
    protected class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (!(world.method_8321(pos) instanceof class_11597 shelf) || hand != class_1268.field_5808) {
            return class_1269.field_52423;
        }
        if (player.method_5715()) {
            return this.method_72615(world, pos, player.method_31548()) ? class_1269.field_5812 : class_1269.field_5811;
        }
        // The slot comes from the hit's world X offset alone, times three and clamped to 0–2. For
        // example, 0.7 gives slot 2. The game's shelf reads the hit relative to the side it faces.
        int slot = Math.clamp((int) ((hit.method_17784().method_10216() - pos.method_10263()) * 3), 0, 2);
        method_72614(stack, player, shelf, slot, player.method_31548());
        return class_1269.field_5812;
    }

    private static boolean method_72614(class_1799 stack, class_1657 player, class_11597 blockEntity, int hitSlot, class_1661 playerInventory) {
        class_1799 taken = blockEntity.method_72664(hitSlot, stack);
        class_1799 toHand = player.method_56992() && taken.method_7960() ? stack.method_7972() : taken;
        playerInventory.method_5447(playerInventory.method_67532(), toHand);
        playerInventory.method_5431();
        blockEntity.method_72665(class_5712.field_28739);
        return !taken.method_7960();
    }

    private boolean method_72615(class_1937 world, class_2338 pos, class_1661 playerInventory) {
        if (!(world.method_8321(pos) instanceof class_11597 shelf)) {
            return false;
        }
        for (int slot = 0; slot < shelf.method_5439(); slot++) {
            class_1799 held = shelf.method_72664(slot, playerInventory.method_5438(slot));
            playerInventory.method_5447(slot, held);
        }
        shelf.method_72665(class_5712.field_28739);
        return true;
    }
}
