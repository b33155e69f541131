// Stand-in for Minecraft: net.minecraft.screen.ScreenHandlerFactory (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface class_1270 {
    @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
