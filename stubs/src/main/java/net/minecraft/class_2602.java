// Stand-in for Minecraft: net.minecraft.network.listener.ClientPlayPacketListener (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2602 {
}
