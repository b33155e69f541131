// Stand-in for Minecraft: net.minecraft.entity.ContainerUser (yarn), for the mod's build and runs.
package net.minecraft;

/** Whoever opens or closes a container (a living entity). */
public interface class_11565 {
}
