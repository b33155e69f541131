// Stand-in for Minecraft: net.minecraft.network.packet.s2c.play.ScreenHandlerSlotUpdateS2CPacket (yarn), for the mod's build and runs.
package net.minecraft;

/** One slot's new stack in the screen handler of this sync id (0 the player's own); no revision is kept. */
public class class_2653 implements class_2596<class_2602> {
    private final int syncId;
    private final int slot;
    private final class_1799 stack;

    public class_2653(int syncId, int slot, class_1799 stack) {
        this.syncId = syncId;
        this.slot = slot;
        this.stack = stack;
    }

    /** getSyncId */
    public int method_11452() {
        return this.syncId;
    }

    /** getSlot */
    public int method_11450() {
        return this.slot;
    }

    /** getStack */
    public class_1799 method_11449() {
        return this.stack;
    }
}
