// Stand-in for Minecraft: net.minecraft.world.chunk.Chunk (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_2791 {
    protected final class_1923 field_34538;

    protected class_2791(class_1923 pos) {
        this.field_34538 = pos;
    }

    public class_1923 method_12004() {
        return this.field_34538;
    }
}
