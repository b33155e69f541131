// Stand-in for Minecraft: net.minecraft.entity.EntityData (yarn), for the mod's build and runs.
package net.minecraft;

/** Data shared between mobs spawned together. */
public interface class_1315 {
}
