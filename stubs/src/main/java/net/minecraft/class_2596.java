// Stand-in for Minecraft: net.minecraft.network.packet.Packet (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2596<T> {
}
