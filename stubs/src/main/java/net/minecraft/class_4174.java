// Stand-in for Minecraft: net.minecraft.component.type.FoodComponent (yarn), for the mod's build and runs.
package net.minecraft;

public record class_4174(int comp_2491, float comp_2492, boolean comp_2493) {
}
