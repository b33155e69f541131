// Stand-in for Minecraft: net.minecraft.block.entity.Hopper (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_2615 extends class_1263 {
    double method_11266();

    double method_11265();

    double method_11264();
}
