// Stand-in for Minecraft: net.minecraft.client.particle.SpriteProvider (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_4002 {
    class_1058 method_18139(class_5819 random);
}
