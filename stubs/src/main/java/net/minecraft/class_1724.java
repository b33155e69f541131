// Stand-in for Minecraft: net.minecraft.screen.HorseScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1724 extends class_12343 {
    public class_1724(int syncId, class_1661 playerInventory, class_1263 inventory, class_1496 entity, int slotColumnCount) {
        super(syncId, playerInventory, inventory, entity);
    }
}
