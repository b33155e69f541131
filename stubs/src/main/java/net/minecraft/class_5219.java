// Stand-in for Minecraft: net.minecraft.world.SaveProperties (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5219 {
    class_1928 method_146();

    class_5285 method_28057();

    class_5268 method_27859();
}
