// Stand-in for Minecraft: net.minecraft.world.explosion.Explosion (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_1927 {
    static class_1282 method_55108(class_1937 world, @Nullable class_1297 source) {
        return world.method_48963().method_48819(source, source);
    }
}
