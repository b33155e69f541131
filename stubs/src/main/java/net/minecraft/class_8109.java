// Stand-in for Minecraft: net.minecraft.entity.damage.DamageSources (yarn), for the mod's build and runs.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

/** Builds damage sources from the world's DAMAGE_TYPE registry. */
public class class_8109 {
    private final class_2378<class_8110> registry;

    public class_8109(class_5455 registryManager) {
        this.registry = registryManager.method_46762(class_7924.field_42534);
    }

    /** create */
    public class_1282 method_48795(class_5321<class_8110> key) {
        return new class_1282(registry.method_46747(key));
    }

    /** create */
    public class_1282 method_48796(class_5321<class_8110> key, @Nullable class_1297 attacker) {
        return new class_1282(registry.method_46747(key), attacker);
    }

    /** create */
    public class_1282 method_48797(class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(registry.method_46747(key), source, attacker);
    }

    /** starve */
    public class_1282 method_48823() {
        // Each call here builds a new source, while Minecraft returns one cached source for
        // starve, cramming and magic.
        return method_48795(class_8111.STARVE);
    }

    /** cramming */
    public class_1282 method_48827() {
        return method_48795(class_8111.CRAMMING);
    }

    /** magic */
    public class_1282 method_48831() {
        return method_48795(class_8111.MAGIC);
    }

    /** playerAttack */
    public class_1282 method_48802(class_1657 attacker) {
        return method_48796(class_8111.PLAYER_ATTACK, attacker);
    }

    /** explosion */
    public class_1282 method_48819(@Nullable class_1297 source, @Nullable class_1297 attacker) {
        return method_48797(attacker instanceof class_1657 ? class_8111.PLAYER_EXPLOSION : class_8111.EXPLOSION, source, attacker);
    }

    /** enderPearl */
    public class_1282 method_64341() {
        return method_48795(class_8111.ENDER_PEARL);
    }
}
