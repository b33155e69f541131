// Stand-in for Minecraft: net.minecraft.item.tooltip.TooltipType (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1836 {
    class_1837 field_41070 = new class_1837(false, false);

    record class_1837(boolean advanced, boolean creative) implements class_1836 {
    }
}
