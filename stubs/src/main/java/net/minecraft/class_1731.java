// Stand-in for Minecraft: net.minecraft.inventory.CraftingResultInventory (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1731 extends class_1277 implements class_1732 {
    public class_1731() {
        super(1);
    }
}
