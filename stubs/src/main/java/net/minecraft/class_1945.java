// Stand-in for Minecraft: net.minecraft.world.ModifiableWorld (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_1945 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_8649(class_1297 entity);

    boolean method_8650(class_2338 pos, boolean move);
}
