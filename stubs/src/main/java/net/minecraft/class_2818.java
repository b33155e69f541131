// Stand-in for Minecraft: net.minecraft.world.chunk.WorldChunk (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2818 extends class_2791 {
    private final class_1937 world;

    public class_2818(class_1937 world, class_1923 pos) {
        super(pos);
        this.world = world;
    }

    public class_1937 method_12200() {
        return this.world;
    }
}
