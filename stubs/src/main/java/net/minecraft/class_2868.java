// Stand-in for Minecraft: net.minecraft.network.packet.c2s.play.UpdateSelectedSlotC2SPacket (yarn), for the mod's build and runs.
package net.minecraft;

public record class_2868(int selectedSlot) {
    /** getSelectedSlot */
    public int method_12442() {
        return selectedSlot;
    }
}
