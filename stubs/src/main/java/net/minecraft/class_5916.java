// Stand-in for Minecraft: net.minecraft.screen.ScreenHandlerSyncHandler (yarn), for the mod's build and runs.
package net.minecraft;

/** Where a server screen handler sends its changed slots (the server player's connection). */
public interface class_5916 {
    /** updateSlot */
    void method_34262(class_1703 handler, int slot, class_1799 stack);
}
