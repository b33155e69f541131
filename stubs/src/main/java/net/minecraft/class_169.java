// Stand-in for Minecraft: net.minecraft.util.context.ContextParameter (yarn), for the mod's build and runs.
package net.minecraft;

public record class_169<T>(class_2960 id) {
}
