// Stand-in for Minecraft: net.minecraft.client.render.item.property.bool.BooleanProperty (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_10460 {
}
