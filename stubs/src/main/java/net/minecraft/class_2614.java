// Stand-in for Minecraft: net.minecraft.block.entity.HopperBlockEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;
import org.jspecify.annotations.Nullable;

/**
 * No transfer cooldown and no check of the hopper's enabled state, unlike Minecraft's hopper.
 */
public class class_2614 extends class_2621 implements class_2615 {
    static final class_2591<class_2614> TYPE = new class_2591<>(class_2614::new, Set.of());
    private final class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);

    public class_2614(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    @Override
    protected @Nullable class_1703 method_5465(int syncId, class_1661 playerInventory) {
        // No screen handler in this stub, where Minecraft opens the hopper's five-slot screen.
        return null;
    }

    @Override
    public double method_11266() {
        return this.field_11867.method_10263() + 0.5;
    }

    @Override
    public double method_11265() {
        return this.field_11867.method_10264() + 0.5;
    }

    @Override
    public double method_11264() {
        return this.field_11867.method_10260() + 0.5;
    }

    public static void method_31692(class_1937 world, class_2338 pos, class_2680 state, class_2614 blockEntity) {
        // Extracts only when inserting fails, while Minecraft may insert and extract in the same
        // tick.
        if (!method_11246(world, pos, blockEntity)) {
            method_11248(world, blockEntity);
        }
    }

    private static boolean method_11246(class_1937 world, class_2338 pos, class_2614 blockEntity) {
        class_1263 inventory = getOutputInventory(world, pos, blockEntity.method_11010());
        if (inventory == null) {
            return false;
        }
        for (int slot = 0; slot < blockEntity.method_5439(); slot++) {
            class_1799 stack = blockEntity.method_5438(slot);
            if (!stack.method_7960()) {
                int count = stack.method_7947();
                class_1799 left = method_11260(blockEntity, inventory, blockEntity.method_5434(slot, 1), class_2350.field_11036);
                if (left.method_7960()) {
                    inventory.method_5431();
                    return true;
                }
                stack.method_7939(count);
                if (count == 1) {
                    blockEntity.method_5447(slot, stack);
                }
            }
        }
        return false;
    }

    private static @Nullable class_1263 getOutputInventory(class_1937 world, class_2338 pos, class_2680 state) {
        return world.method_8321(pos.method_10093(state.method_11654(class_2377.field_11129))) instanceof class_1263 output ? output : null;
    }

    public static boolean method_11248(class_1937 world, class_2615 hopper) {
        class_2338 above = class_2338.method_49637(hopper.method_11266(), hopper.method_11265() + 1, hopper.method_11264());
        if (world.method_8321(above) instanceof class_1263 inventory) {
            for (int slot = 0; slot < inventory.method_5439(); slot++) {
                if (method_11261(hopper, inventory, slot, class_2350.field_11033)) {
                    return true;
                }
            }
            return false;
        }
        class_238 box = new class_238(above);
        for (class_1542 itemEntity : world.method_8390(class_1542.class, box, class_1297::method_5805)) {
            if (method_11247(hopper, itemEntity)) {
                return true;
            }
        }
        return false;
    }

    private static boolean method_11261(class_2615 hopper, class_1263 inventory, int slot, class_2350 side) {
        class_1799 stack = inventory.method_5438(slot);
        if (stack.method_7960()) {
            return false;
        }
        int count = stack.method_7947();
        class_1799 left = method_11260(inventory, hopper, inventory.method_5434(slot, 1), null);
        if (left.method_7960()) {
            inventory.method_5431();
            return true;
        }
        stack.method_7939(count);
        if (count == 1) {
            inventory.method_5447(slot, stack);
        }
        return false;
    }

    public static boolean method_11247(class_1263 inventory, class_1542 itemEntity) {
        class_1799 left = method_11260(null, inventory, itemEntity.method_6983().method_7972(), null);
        if (left.method_7960()) {
            itemEntity.method_6979(class_1799.field_8037);
            itemEntity.method_31472();
            return true;
        }
        itemEntity.method_6979(left);
        return false;
    }

    public static class_1799 method_11260(@Nullable class_1263 from, class_1263 to, class_1799 stack, @Nullable class_2350 side) {
        // Walks the target's slots in order, placing into an empty one or merging into a matching
        // stack; unlike Minecraft it ignores the side and the target's own insertion checks.
        for (int slot = 0; slot < to.method_5439() && !stack.method_7960(); slot++) {
            class_1799 present = to.method_5438(slot);
            if (present.method_7960()) {
                to.method_5447(slot, stack);
                stack = class_1799.field_8037;
            } else if (class_1799.method_31577(present, stack)) {
                int moved = Math.min(stack.method_7947(), present.method_7914() - present.method_7947());
                present.method_7933(moved);
                stack.method_7934(moved);
            }
        }
        return stack;
    }
}
