// Stand-in for Minecraft: net.minecraft.client.util.ObjectAllocator (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_9922 {
}
