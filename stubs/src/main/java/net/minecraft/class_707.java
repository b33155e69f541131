// Stand-in for Minecraft: net.minecraft.client.particle.ParticleFactory (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_707<T extends class_2394> {
    @Nullable class_703 method_3090(T parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY,
            double velocityZ, class_5819 random);
}
