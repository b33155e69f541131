// Stand-in for Minecraft: net.minecraft.client.render.Camera (yarn), for the mod's build and runs.
package net.minecraft;

public class class_4184 {
}
