// Stand-in for Minecraft: net.minecraft.client.texture.SpriteAtlasTexture (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1059 {
    private final class_1058 missing;

    public class_1059(class_2960 id) {
        this.missing = new class_1058(id);
    }

    public class_1058 method_73023() {
        return missing;
    }
}
