// Stand-in for Minecraft: net.minecraft.screen.GenericContainerScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;

    /**
     * Unlike Minecraft, this constructor neither checks the inventory's size nor calls its onOpen
     * for the player.
     */
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.inventory = inventory;
        for (int slot = 0; slot < rows * 9; slot++) {
            this.method_7621(new class_1735(inventory, slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18));
        }
        this.addPlayerSlots(playerInventory, 8, 31 + rows * 18);
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(class_3917.field_17326, syncId, playerInventory, inventory, 3);
    }

    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        this.inventory.method_5432(player);
    }
}
