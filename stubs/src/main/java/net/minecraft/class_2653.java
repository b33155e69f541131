// Stand-in for Minecraft: net.minecraft.network.packet.s2c.play.ScreenHandlerSlotUpdateS2CPacket (yarn), for the mod's build and runs.
package net.minecraft;

/** One slot's new stack in the screen handler of this sync id (0 the player's own); no revision is kept. */
public class class_2653 implements class_2596<class_2602> {
    /** CODEC: the sync id, the slot and the stack, through the item-stack packet codec */
    public static final class_9139<class_9129, class_2653> field_47945 = class_9139.method_56436(class_9135.field_48550, class_2653::method_11452,
            class_9135.field_48550, class_2653::method_11450, class_1799.field_48349, class_2653::method_11449, class_2653::new);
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
