// Stand-in for Minecraft: net.minecraft.world.level.ServerWorldProperties (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5268 extends class_5269 {
    class_1928 method_146();

    void method_29034(long time);
}
