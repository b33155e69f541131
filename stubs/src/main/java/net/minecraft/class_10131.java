// Stand-in for Minecraft: net.minecraft.component.type.UseRemainderComponent (yarn), for the mod's build and runs.
package net.minecraft;

public record class_10131(class_1799 comp_3093) {
}
