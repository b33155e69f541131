// Stand-in for Minecraft: net.minecraft.scoreboard.Scoreboard (yarn), for the mod's build and runs.
package net.minecraft;

/** Objectives and teams are not rebuilt; a scoreboard holds Cardinal Components' scoreboard components. */
public class class_269 {
}
