// Stand-in for Minecraft: net.minecraft.client.gl.Framebuffer (yarn), for the mod's build and runs.
package net.minecraft;

public class class_276 {
}
