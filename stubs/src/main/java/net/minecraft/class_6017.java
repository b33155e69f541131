// Stand-in for Minecraft: net.minecraft.util.math.intprovider.IntProvider (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_6017 {
}
