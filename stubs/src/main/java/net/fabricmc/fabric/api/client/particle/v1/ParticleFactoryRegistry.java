// Stand-in for Fabric API: net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry, written for this project.
package net.fabricmc.fabric.api.client.particle.v1;

import net.fabricmc.fabric.impl.client.ClientRegistrations;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_4002;
import net.minecraft.class_707;

/** Particle factories that need the sprites of their particle type; kept in ClientRegistrations. */
public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        ClientRegistrations.PARTICLE_FACTORIES.put(type, constructor);
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
