// Stand-in for Minecraft: net.minecraft.client.render.block.entity.BlockEntityRendererFactories (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5616 {
    private static final Map<class_2591<?>, class_5614<?, ?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends class_2586, S extends class_11954> void method_32144(class_2591<? extends T> type, class_5614<T, S> factory) {
        FACTORIES.put(type, factory);
    }

    /** Builds one renderer per registered block entity type. */
    public static Map<class_2591<?>, class_827<?, ?>> method_32145(class_5614.class_5615 ctx) {
        Map<class_2591<?>, class_827<?, ?>> renderers = new LinkedHashMap<>();
        FACTORIES.forEach((type, factory) -> renderers.put(type, factory.method_32139(ctx)));
        return renderers;
    }
}
