// Stand-in for Minecraft: net.minecraft.client.model.ModelPartBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<Cuboid> cuboids = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) {
        return method_32098(x, y, z, sizeX, sizeY, sizeZ, class_5605.field_27715);
    }

    public class_5606 method_32098(float x, float y, float z, float sizeX, float sizeY, float sizeZ, class_5605 dilation) {
        cuboids.add(new Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ, dilation.radius));
        return this;
    }

    /**
     * Keeps one dilation value for all three axes and has no mirror flag or texture scale, all of
     * which Minecraft's cuboid data carries.
     */
    record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float extra) {
        class_630.class_628 create(int textureWidth, int textureHeight) {
            return new class_630.class_628(u, v, x, y, z, sizeX, sizeY, sizeZ, extra, textureWidth, textureHeight);
        }
    }
}
