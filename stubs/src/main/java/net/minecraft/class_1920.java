// Stand-in for Minecraft: net.minecraft.world.BlockRenderView (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1920 extends class_1922 {
    boolean method_8311(class_2338 pos);
}
