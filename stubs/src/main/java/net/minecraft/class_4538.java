// Stand-in for Minecraft: net.minecraft.world.WorldView (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_4538 extends class_1920 {
    boolean method_8608();

    class_2791 method_22350(class_2338 pos);
}
