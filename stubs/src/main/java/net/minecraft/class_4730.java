// Stand-in for Minecraft: net.minecraft.client.util.SpriteIdentifier (yarn), for the mod's build and runs.
package net.minecraft;

public record class_4730(class_2960 atlasId, class_2960 textureId) {
}
