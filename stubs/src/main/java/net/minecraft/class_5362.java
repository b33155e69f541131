// Stand-in for Minecraft: net.minecraft.world.explosion.ExplosionBehavior (yarn), for the mod's build and runs.
package net.minecraft;

public class class_5362 {
}
