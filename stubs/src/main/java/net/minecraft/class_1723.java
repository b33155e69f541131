// Stand-in for Minecraft: net.minecraft.screen.PlayerScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1723 extends class_9884 {
    private static final class_1304[] EQUIPMENT_SLOT_ORDER = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private static final String[] EMPTY_ARMOR_SLOT_TEXTURES = {"helmet", "chestplate", "leggings", "boots"};

    public class_1723(class_1661 inventory, boolean onServer, class_1657 owner) {
        super(null, 0, 2, 2);
        // A plain slot in this stub, unlike Minecraft's crafting result slot, so taking the result
        // uses up nothing from the 2x2 grid.
        this.method_7621(new class_1735(this.field_52569, 0, 154, 28));
        for (int i = 0; i < 4; i++) {
            this.method_7621(new class_1735(this.field_52568, i, 98 + i % 2 * 18, 18 + i / 2 * 18));
        }
        for (int i = 0; i < 4; i++) {
            this.method_7621(new class_9692(inventory, owner, EQUIPMENT_SLOT_ORDER[i], 39 - i, 8, 8 + i * 18,
                    class_2960.method_60656("container/slot/" + EMPTY_ARMOR_SLOT_TEXTURES[i])));
        }
        this.addPlayerSlots(inventory, 8, 84);
        this.method_7621(new class_1735(inventory, 40, 77, 62));
    }
}
