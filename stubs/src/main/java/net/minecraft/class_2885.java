// Stand-in for Minecraft: net.minecraft.network.packet.c2s.play.PlayerInteractBlockC2SPacket (yarn), for the mod's build and runs.
package net.minecraft;

public record class_2885(class_1268 hand, class_3965 blockHitResult) {
    /** getHand */
    public class_1268 method_12546() {
        return hand;
    }

    /** getBlockHitResult */
    public class_3965 method_12543() {
        return blockHitResult;
    }
}
