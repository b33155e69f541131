// Stand-in for zine: com.welnoza.zine.data.particle.ParticleTextureDataConsumer, written from the mod's calls.
package com.welnoza.zine.data.particle;

import net.minecraft.class_2396;
import net.minecraft.class_2960;

/** Adds a texture (in order) to a particle type's texture list. */
@FunctionalInterface
public interface ParticleTextureDataConsumer {
    void accept(class_2396<?> type, class_2960 texture);
}
