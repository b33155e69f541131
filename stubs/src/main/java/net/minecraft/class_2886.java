// Stand-in for Minecraft: net.minecraft.network.packet.c2s.play.PlayerInteractItemC2SPacket (yarn), for the mod's build and runs.
package net.minecraft;

public record class_2886(class_1268 hand) {
    /** getHand */
    public class_1268 method_12551() {
        return hand;
    }
}
