// Stand-in for Minecraft: net.minecraft.client.gui.tooltip.TooltipSubmenuHandler (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_9930 {
    boolean method_61974(class_1735 slot);

    boolean method_61973(double horizontal, double vertical, int slotId, class_1799 stack);

    void method_61978(class_1735 slot);

    void method_64234(class_1735 slot, class_1713 actionType);
}
