// Stand-in for Minecraft: net.minecraft.potion.Potion (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1842 {
}
