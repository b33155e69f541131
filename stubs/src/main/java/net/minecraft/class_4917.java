// Stand-in for Minecraft: net.minecraft.client.data.BlockModelDefinitionCreator (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_4917 {
}
