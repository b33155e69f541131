// Stand-in for Minecraft: net.minecraft.client.sound.TickableSoundInstance (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1117 extends class_1113 {
    boolean method_4793();

    void method_16896();
}
