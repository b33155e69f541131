// Stand-in for Minecraft: net.minecraft.item.BlockItem (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(this.block, item);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        class_2680 state = this.block.method_9605(placement);
        class_1937 world = placement.method_8045();
        class_2338 pos = placement.method_8037();
        class_1799 stack = placement.method_8041();
        class_9275 blockState = stack.method_58694(class_9334.field_49623);
        if (state != null && blockState != null) {
            for (class_2769<?> property : state.method_28501()) {
                String value = blockState.comp_2381().get(property.method_11899());
                if (value != null) state = with(state, property, value);
            }
        }
        // Unlike Minecraft's BlockItem, placing here checks no entity collision, does not call the
        // block's onPlaced and plays no placement sound.
        if (state == null || !state.method_26184(world, pos) || !world.method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        if (world.method_8321(pos) instanceof class_2586 blockEntity) {
            blockEntity.method_58683(stack);
        }
        stack.method_57008(1, placement.method_8036());
        return class_1269.field_5812;
    }

    /** The stack's block_state value of {@code property} on the state, kept when it names no value of it (as placeFromNbt). */
    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) {
        return property.method_11900(value).map(parsed -> state.method_11657(property, parsed)).orElse(state);
    }
}
