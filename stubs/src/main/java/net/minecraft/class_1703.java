// Stand-in for Minecraft: net.minecraft.screen.ScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;
    private final @Nullable class_3917<?> type;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.type = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() {
        if (this.type == null) {
            throw new UnsupportedOperationException("Unable to construct this menu by type");
        }
        return this.type;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return this.field_7761.get(index);
    }

    public boolean method_40442(int slot) {
        return slot == -1 || slot == -999 || slot < this.field_7761.size();
    }

    public class_1799 method_34255() {
        return this.cursorStack;
    }

    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType != class_1713.field_7790 || slotIndex < 0 || slotIndex >= this.field_7761.size()) {
            return;
        }
        class_1735 slot = this.field_7761.get(slotIndex);
        class_1799 cursor = this.method_34255();
        if (!cursor.method_7960() && cursor.method_31571(slot, button == 0 ? class_5536.field_27013 : class_5536.field_27014, player)) {
            return;
        }
        if (cursor.method_7960() || slot.method_7680(cursor)) {
            this.method_34254(slot.method_7677());
            slot.method_7673(cursor);
        }
    }

    public void method_7609(class_1263 inventory) {
    }

    public void method_37420() {
    }

    public void method_7595(class_1657 player) {
        if (player instanceof class_3222 && !this.cursorStack.method_7960()) {
            player.method_31548().method_7394(this.cursorStack);
            this.cursorStack = class_1799.field_8037;
        }
    }
}
