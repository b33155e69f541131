// Stand-in for Minecraft: net.minecraft.block.entity.ChestBlockEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;

/**
 * No viewer counting or lid animation, unlike Minecraft's chest.
 */
public class class_2595 extends class_2621 {
    private static final class_2591<class_2595> TYPE = new class_2591<>(class_2595::new, Set.of());
    private final class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);

    public class_2595(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return class_1707.method_19245(syncId, playerInventory, this);
    }
}
