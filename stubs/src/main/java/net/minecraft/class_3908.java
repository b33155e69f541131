// Stand-in for Minecraft: net.minecraft.screen.NamedScreenHandlerFactory (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_3908 extends class_1270 {
}
