// Stand-in for Minecraft: net.minecraft.registry.DynamicRegistryManager (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.Lifecycle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public interface class_5455 extends class_7225.class_7874 {
    <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

    Stream<class_2378<?>> method_40311();

    @Override
    default <T> Optional<? extends class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registry) {
        return this.<T>method_33310(registry);
    }

    @Override
    default <E> class_2378<E> method_46762(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    /** Stand-in helper: an immutable manager over the given registries. */
    static class_5455 of(Stream<? extends class_2378<?>> registries) {
        Map<class_5321<?>, class_2378<?>> byKey = new LinkedHashMap<>();
        registries.forEach(registry -> byKey.put(registry.method_46765(), registry));
        return new class_5455() {
            @Override
            @SuppressWarnings("unchecked")
            public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
                return Optional.ofNullable((class_2378<E>) byKey.get(key));
            }

            @Override
            public Stream<class_2378<?>> method_40311() {
                return byKey.values().stream();
            }
        };
    }

    /**
     * Stand-in helper: the game's registries, built once: every registry of Registries plus the dynamic ones
     * (damage types: the vanilla ones, then every data/<ns>/damage_type/<path>.json on the classpath).
     */
    static class_5455 createServerRegistries() {
        return DynamicRegistries.INSTANCE;
    }
}

final class DynamicRegistries {
    static final class_5455 INSTANCE = load();

    private static class_5455 load() {
        class_7923.method_47475();
        class_5455 base = class_5455.of(class_7923.field_41167.method_10220());
        class_2370<class_8110> damageTypes = new class_2370<>(class_7924.field_42534, Lifecycle.stable());
        class_8111.method_48842(damageTypes::method_10272);
        loadJson(base, damageTypes, class_8110.field_42916);
        // Damage types are the only dynamic registry added here, whereas the game's server
        // registries also load others from data packs, such as biomes and dimension types.
        return class_5455.of(Stream.concat(base.method_40311(), Stream.of(damageTypes)));
    }

    private static <T> void loadJson(class_5455 base, class_2370<T> registry, Codec<T> codec) {
        class_6903<JsonElement> ops = class_6903.method_46632(JsonOps.INSTANCE, base);
        class_156.readDataJson(registry.method_46765().method_29177().method_12832(), json -> codec.parse(ops, json).getOrThrow()).forEach((id, value) -> {
            class_5321<T> key = class_5321.method_29179(registry.method_46765(), id);
            // In this stub, a file whose id is already registered, such as a vanilla damage type,
            // is ignored, whereas in the game a data pack file overrides it.
            if (!registry.method_35842(key)) registry.method_10272(key, value);
        });
    }
}
