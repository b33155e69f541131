// Stand-in for Minecraft: net.minecraft.network.packet.c2s.play.PlayerInputC2SPacket (yarn), for the mod's build and runs.
package net.minecraft;

public record class_2851(class_10185 comp_3139) {
}
