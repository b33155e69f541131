// Stand-in for Minecraft: net.minecraft.entity.player.PlayerInventory (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** 36 main slots (0-8 the hotbar), then feet, legs, chest, head (36-39) and the offhand (40) from the equipment. */
public class class_1661 implements class_1263 {
    private static final class_1304[] EQUIPMENT_SLOTS = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169, class_1304.field_6171};
    private final List<class_1799> main = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    private final class_10630 equipment;
    private int selectedSlot;
    public final class_1657 field_7546; // player

    public class_1661(class_1657 player, class_10630 equipment) {
        this.field_7546 = player;
        this.equipment = equipment;
    }

    /** getMainHandStack */
    public class_1799 method_7391() {
        return main.get(selectedSlot);
    }

    /** getSelectedSlot */
    public int method_67532() {
        return selectedSlot;
    }

    /** setSelectedSlot */
    public void method_61496(int slot) {
        if (slot < 0 || slot >= 9) throw new IllegalArgumentException("Invalid selected slot");
        selectedSlot = slot;
    }

    /** getEmptySlot */
    public int method_7376() {
        for (int i = 0; i < main.size(); i++) if (main.get(i).method_7960()) return i;
        return -1;
    }

    /** getOccupiedSlotWithRoomForStack: the selected slot, the offhand, then the main slots */
    public int method_7390(class_1799 stack) {
        if (hasRoomFor(method_7391(), stack)) return selectedSlot;
        if (hasRoomFor(method_5438(40), stack)) return 40;
        for (int i = 0; i < main.size(); i++) if (hasRoomFor(main.get(i), stack)) return i;
        return -1;
    }

    private static boolean hasRoomFor(class_1799 existing, class_1799 stack) {
        return !existing.method_7960() && class_1799.method_31577(existing, stack) && existing.method_7947() < existing.method_7914();
    }

    /** insertStack: true when at least part of the stack went in (a creative player takes it all) */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        while (!stack.method_7960()) {
            int slot = method_7390(stack);
            if (slot == -1) {
                slot = method_7376();
                if (slot == -1) break;
                method_5447(slot, stack.method_7971(stack.method_7947()));
                break;
            }
            class_1799 existing = method_5438(slot);
            int moved = Math.min(stack.method_7947(), existing.method_7914() - existing.method_7947());
            existing.method_7933(moved);
            stack.method_7934(moved);
        }
        if (stack.method_7947() == before && field_7546.method_56992()) {
            stack.method_7939(0);
            return true;
        }
        return stack.method_7947() < before;
    }

    /** offerOrDrop: what doesn't fit is dropped */
    public void method_7398(class_1799 stack) {
        this.method_7394(stack);
        if (!stack.method_7960()) this.field_7546.method_7328(stack, false);
    }

    /** contains */
    public boolean method_7379(class_1799 stack) {
        for (int i = 0; i < method_5439(); i++) {
            class_1799 existing = method_5438(i);
            if (!existing.method_7960() && class_1799.method_31577(existing, stack)) return true;
        }
        return false;
    }

    /** dropSelectedItem: removes one item (or the whole stack) from the selected slot */
    public class_1799 method_37417(boolean entireStack) {
        class_1799 stack = method_7391();
        return stack.method_7960() ? class_1799.field_8037 : method_5434(selectedSlot, entireStack ? stack.method_7947() : 1);
    }

    @Override
    public int method_5439() {
        return main.size() + EQUIPMENT_SLOTS.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // A slot past 40, or a negative one, throws an index exception in this stub, unlike
        // Minecraft's PlayerInventory, which gives the empty stack for a slot index with no
        // equipment slot.
        return slot < main.size() ? main.get(slot) : equipment.method_66659(EQUIPMENT_SLOTS[slot - main.size()]);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 stack = method_5438(slot);
        return stack.method_7960() ? class_1799.field_8037 : stack.method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        if (slot < main.size()) main.set(slot, stack);
        else equipment.method_66660(EQUIPMENT_SLOTS[slot - main.size()], stack);
    }

    /**
     * markDirty does nothing in this stub, unlike Minecraft's PlayerInventory, which increments
     * its change count here.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public void method_5448() {
        for (int i = 0; i < method_5439(); i++) method_5447(i, class_1799.field_8037);
    }
}
