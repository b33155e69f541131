// Stand-in for Minecraft: net.minecraft.client.gui.tooltip.BundleTooltipSubmenuHandler (yarn), for the mod's build and runs.
// Bundles are not rebuilt, so it applies to no slot.
package net.minecraft;

public class class_9929 implements class_9930 {
    @Override
    public boolean method_61974(class_1735 slot) {
        return false;
    }

    @Override
    public boolean method_61973(double horizontal, double vertical, int slotId, class_1799 stack) {
        return false;
    }

    @Override
    public void method_61978(class_1735 slot) {
    }

    @Override
    public void method_64234(class_1735 slot, class_1713 actionType) {
    }
}
