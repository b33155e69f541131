// Stand-in for Minecraft: net.minecraft.client.data.ModelSupplier (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_4940 {
}
