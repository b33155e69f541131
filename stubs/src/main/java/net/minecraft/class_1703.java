// Stand-in for Minecraft: net.minecraft.screen.ScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763; // syncId
    private final class_2371<class_1799> trackedStacks = class_2371.method_10211();
    private @Nullable class_5916 syncHandler;
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        this.trackedStacks.add(class_1799.field_8037);
        return slot;
    }

    /** updateSyncHandler */
    public void method_34248(class_5916 handler) {
        this.syncHandler = handler;
    }

    /** sendContentUpdates: each slot whose stack changed since the last call goes to the sync handler, as a copy */
    public void method_7623() {
        for (int i = 0; i < this.field_7761.size(); i++) {
            class_1799 stack = this.field_7761.get(i).method_7677();
            if (!class_1799.method_7973(this.trackedStacks.get(i), stack)) {
                this.trackedStacks.set(i, stack.method_7972());
                if (this.syncHandler != null) this.syncHandler.method_34262(this, i, stack.method_7972());
            }
        }
    }

    /** addPlayerSlots: the 27 main slots, then the hotbar 58 below their top */
    protected void addPlayerSlots(class_1263 playerInventory, int left, int top) {
        for (int i = 0; i < 27; i++) {
            this.method_7621(new class_1735(playerInventory, i + 9, left + i % 9 * 18, top + i / 9 * 18));
        }
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(playerInventory, i, left + i * 18, top + 58));
        }
    }

    public class_1735 method_7611(int index) {
        return this.field_7761.get(index);
    }

    /** getCursorStack */
    public class_1799 method_34255() {
        return this.cursorStack;
    }

    /** setCursorStack */
    public void method_34254(class_1799 stack) {
        this.cursorStack = stack;
    }

    /** onSlotClick: a pickup click first lets the cursor stack's item act on the slot (Item.onStackClicked), else swaps cursor and slot if the slot takes the cursor stack */
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        if (actionType != class_1713.field_7790 || slotIndex < 0) return;
        class_1735 slot = this.method_7611(slotIndex);
        class_1799 cursor = this.cursorStack;
        class_5536 clickType = button == 0 ? class_5536.field_27013 : class_5536.field_27014;
        if (!cursor.method_7960() && cursor.method_7909().method_31565(cursor, slot, clickType, player)) return;
        if (!cursor.method_7960() && !slot.method_7680(cursor)) return;
        this.cursorStack = slot.method_7677();
        slot.method_7673(cursor);
        if (!this.cursorStack.method_7960()) slot.method_7667(player, this.cursorStack);
    }

    public boolean method_40442(int slot) {
        return slot == -1 || slot == -999 || slot < this.field_7761.size();
    }

    public void method_7609(class_1263 inventory) {
    }

    public void method_37420() {
    }

    /** onClosed: the cursor stack goes back to the player's inventory, or drops where it doesn't fit */
    public void method_7595(class_1657 player) {
        if (player instanceof class_3222 && !this.cursorStack.method_7960()) {
            player.method_31548().method_7398(this.cursorStack);
            this.cursorStack = class_1799.field_8037;
        }
    }
}
