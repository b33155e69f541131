// Stand-in for Minecraft: net.minecraft.entity.ItemEntity (yarn), for the mod's build and runs.
package net.minecraft;

/** A dropped stack: pickup delay, despawn age, merging with nearby equal stacks, pickup by players. No motion. */
public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private int pickupDelay;
    private int itemAge;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_6979(stack);
    }

    /** getStack */
    public class_1799 method_6983() {
        return stack;
    }

    /** setStack */
    public void method_6979(class_1799 stack) {
        this.stack = stack;
    }

    /** setPickupDelay */
    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    /** setToDefaultPickupDelay */
    public void method_6988() {
        pickupDelay = 10;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Minecraft leaves a delay of 32767 (never pick up) and an age of -32768 (never despawn)
        // unchanged; this stub counts both down or up like any other value.
        if (pickupDelay > 0) pickupDelay--;
        if (method_73183().method_8608()) return;
        if (stack.method_7960() || ++itemAge >= 6000) {
            method_31472();
            return;
        }
        if (field_6012 % 2 == 0) tryMerge();
    }

    private void tryMerge() {
        for (class_1297 entity : method_73183().method_8333(this, method_5829().method_1009(0.5, 0.0, 0.5), e -> e instanceof class_1542)) {
            class_1542 other = (class_1542) entity;
            if (other.method_31481() || !canMerge(stack, other.stack)) continue;
            if (other.stack.method_7947() < stack.method_7947()) method_18006(this, stack, other, other.stack);
            else method_18006(other, other.stack, this, stack);
            if (method_31481()) break;
        }
    }

    private static boolean canMerge(class_1799 a, class_1799 b) {
        return class_1799.method_31577(a, b) && a.method_7947() + b.method_7947() <= a.method_7914();
    }

    /** merge: moves the source stack into the target, discarding an emptied source */
    public static void method_18006(class_1542 targetEntity, class_1799 targetStack, class_1542 sourceEntity, class_1799 sourceStack) {
        int moved = Math.min(targetStack.method_7914() - targetStack.method_7947(), sourceStack.method_7947());
        targetEntity.method_6979(targetStack.method_46651(targetStack.method_7947() + moved));
        sourceStack.method_7934(moved);
        targetEntity.pickupDelay = Math.max(targetEntity.pickupDelay, sourceEntity.pickupDelay);
        targetEntity.itemAge = Math.min(targetEntity.itemAge, sourceEntity.itemAge);
        if (sourceStack.method_7960()) sourceEntity.method_31472();
    }

    @Override
    public void method_5694(class_1657 player) {
        if (method_73183().method_8608()) return;
        class_1799 stack = method_6983();
        class_1792 item = stack.method_7909();
        int count = stack.method_7947();
        // Minecraft also checks the item's owner, when one is set, against the player; this stub
        // lets any player pick the stack up.
        if (pickupDelay == 0 && player.method_31548().method_7394(stack)) {
            player.method_6103(this, count);
            if (stack.method_7960()) method_31472();
        }
    }
}
