// Stand-in for Minecraft: net.minecraft.client.texture.Sprite (yarn), for the mod's build and runs.
// Sprites are dummies covering their whole atlas.
package net.minecraft;

public class class_1058 {
    private final class_2960 atlasId;

    public class_1058(class_2960 atlasId) {
        this.atlasId = atlasId;
    }

    public float method_4580(float u) {
        return u;
    }

    public float method_4570(float v) {
        return v;
    }

    public class_2960 method_45852() {
        return atlasId;
    }
}
