// Stand-in for Minecraft: net.minecraft.entity.player.SkinTextures (yarn), for the mod's build and runs.
package net.minecraft;

public record class_8685(class_12079.class_12081 comp_1626) {
    static final class_8685 STEVE = new class_8685(new class_12079.class_12081(class_2960.method_60656("entity/player/wide/steve"),
            class_2960.method_60656("textures/entity/player/wide/steve.png")));
}
