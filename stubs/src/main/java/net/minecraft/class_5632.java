// Stand-in for Minecraft: net.minecraft.item.tooltip.TooltipData (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5632 {
}
