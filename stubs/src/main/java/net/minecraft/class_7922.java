// Stand-in for Minecraft: net.minecraft.registry.DefaultedRegistry (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
