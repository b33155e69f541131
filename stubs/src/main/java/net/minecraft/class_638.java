// Stand-in for Minecraft: net.minecraft.client.world.ClientWorld (yarn), for the mod's build and runs.
// Particles are created by the factories registered with Fabric (then dropped: nothing is drawn).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.impl.client.ClientRegistrations;

public class class_638 extends class_1937 {
    private final class_310 field_3729;
    private final class_269 scoreboard = new class_269();
    private final Map<class_2396<?>, class_707<?>> particleFactories = new HashMap<>();

    public class_638(class_310 client, class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager,
            class_6880<class_2874> dimensionEntry, long seed) {
        super(properties, registryRef, registryManager, dimensionEntry, true, false, seed, 1000000);
        this.field_3729 = client;
    }

    /** tickEntities */
    public void method_18116() {
        for (class_1297 entity : method_27909()) {
            entity.method_5773();
        }
    }

    @Override
    public class_269 method_8428() {
        return scoreboard;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707 factory = particleFactories.computeIfAbsent(parameters.method_10295(), type -> {
            ParticleFactoryRegistry.PendingParticleFactory<?> pending = ClientRegistrations.PARTICLE_FACTORIES.get(type);
            class_1058 sprite = field_3729.method_72703().method_73025(class_2960.method_60656("textures/atlas/particles.png")).method_73023();
            // Every factory gets a provider that returns the single sprite taken above, whatever
            // the particle type, whereas Minecraft gives each particle type its own sprites.
            return pending == null ? null : pending.create(random -> sprite);
        });
        if (factory != null) {
            factory.method_3090(parameters, this, x, y, z, velocityX, velocityY, velocityZ, field_9229);
        }
    }
}
