// Stand-in for Minecraft: net.minecraft.screen.MountScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_12343 extends class_1703 {
    protected final class_1309 field_64486;

    protected class_12343(int syncId, class_1661 playerInventory, class_1263 inventory, class_1309 mount) {
        super(null, syncId);
        this.field_64486 = mount;
        for (int i = 0; i < inventory.method_5439(); i++) {
            this.method_7621(new class_1735(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        this.addPlayerSlots(playerInventory, 8, 84);
    }

    /** onClosed (the mod's mixins hook it) */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
    }
}
