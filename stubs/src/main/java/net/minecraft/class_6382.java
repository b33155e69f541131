// Stand-in for Minecraft: net.minecraft.client.gui.screen.narration.NarrationMessageBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_6382 {
}
