// Stand-in for Minecraft: net.minecraft.server.network.ServerPlayerInteractionManager (yarn), for the mod's build and runs.
package net.minecraft;

public class class_3225 {
    protected final class_3222 field_14008; // player

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    /** interactBlock: the block with the item, the block alone (main hand), then the item on the block */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        class_2680 state = world.method_8320(hitResult.method_17777());
        boolean holdsSomething = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!(player.method_21823() && holdsSomething)) {
            class_1269 result = state.method_55780(stack, world, player, hand, hitResult);
            if (result.method_23665()) return result;
            if (result instanceof class_1269.class_9862 && hand == class_1268.field_5808) {
                class_1269 useResult = state.method_55781(world, player, hitResult);
                if (useResult.method_23665()) return useResult;
            }
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack)) return class_1269.field_5811;
        return stack.method_7981(new class_1838(player, hand, hitResult));
    }

    /** tryBreakBlock: outside creative, drops what the block's loot table gives for its state and block entity */
    public boolean method_14266(class_2338 pos) {
        class_3218 world = field_14008.method_51469();
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        if (!world.method_8650(pos, false)) return false;
        if (!field_14008.method_56992()) class_2248.method_9610(state, world, pos, blockEntity);
        return true;
    }

    /** interactItem */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (player.method_7357().method_7904(stack)) return class_1269.field_5811;
        class_1269 result = stack.method_7913(world, player, hand);
        class_1799 newStack = result instanceof class_1269.class_9860 success ? success.method_61398() : null;
        if (newStack != null && newStack != stack) player.method_6122(hand, newStack);
        return result;
    }
}
