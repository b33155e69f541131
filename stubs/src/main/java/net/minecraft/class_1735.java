// Stand-in for Minecraft: net.minecraft.screen.slot.Slot (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_1735 {
    private final int index;
    public final class_1263 field_7871;
    public int field_7874;
    public int field_7873;
    public int field_7872;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return this.field_7871.method_5438(this.index);
    }

    /** setStack */
    public void method_7673(class_1799 stack) {
        this.field_7871.method_5447(this.index, stack);
        this.method_7668();
    }

    /** canInsert */
    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public void method_7668() {
        this.field_7871.method_5431();
    }

    /** onTakeItem */
    public void method_7667(class_1657 player, class_1799 stack) {
        this.method_7668();
    }

    public @Nullable class_2960 method_7679() {
        return null;
    }
}
