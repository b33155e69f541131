// Stand-in for Minecraft: net.minecraft.client.input.KeyInput (yarn), for the mod's build and runs.
package net.minecraft;

public record class_11908(int key, int scancode, int modifiers) {
}
