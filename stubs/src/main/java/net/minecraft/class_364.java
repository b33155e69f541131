// Stand-in for Minecraft: net.minecraft.client.gui.Element (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(class_11909 click, boolean doubled) {
        return false;
    }

    default boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    default boolean method_25404(class_11908 input) {
        return false;
    }

    default boolean method_25405(double mouseX, double mouseY) {
        return false;
    }

    /**
     * Does nothing by default here; Minecraft's Element leaves setFocused abstract.
     */
    default void method_25365(boolean focused) {
    }
}
