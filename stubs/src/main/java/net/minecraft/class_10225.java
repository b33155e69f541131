// Stand-in for Minecraft: net.minecraft.world.tick.ScheduledTickView (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_10225 {
}
