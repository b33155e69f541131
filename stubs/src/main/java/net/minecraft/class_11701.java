// Stand-in for Minecraft: net.minecraft.client.texture.SpriteHolder (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_11701 {
    class_1058 method_73030(class_4730 id);
}
