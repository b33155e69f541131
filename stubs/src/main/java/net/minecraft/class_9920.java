// Stand-in for Minecraft: net.minecraft.client.util.Pool (yarn), for the mod's build and runs.
package net.minecraft;

public class class_9920 implements class_9922 {
}
