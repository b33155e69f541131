// Stand-in for Minecraft: net.minecraft.client.gui.Click (yarn), for the mod's build and runs.
package net.minecraft;

public record class_11909(double x, double y, int button) {
}
