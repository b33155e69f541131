// Stand-in for Minecraft: net.minecraft.util.context.ContextType (yarn), for the mod's build and runs.
package net.minecraft;

public record class_176(String name) {
}
