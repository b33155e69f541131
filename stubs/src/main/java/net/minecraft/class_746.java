// Stand-in for Minecraft: net.minecraft.client.network.ClientPlayerEntity (yarn), for the mod's build and runs.
package net.minecraft;

public class class_746 extends class_1657 {
    public class_746(class_638 world, String name) {
        super(world, name);
    }
}
