// Stand-in for Minecraft: net.minecraft.client.render.item.property.bool.HasComponentProperty (yarn), for the mod's build and runs.
package net.minecraft;

public record class_10464(class_9331<?> componentType, boolean ignoreDefault) implements class_10460 {
}
