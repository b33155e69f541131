// Stand-in for Minecraft: net.minecraft.registry.RegistryPair (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;

/** A registry entry named by its key, resolved against the registries when used. */
public record class_9791<T>(class_5321<T> key) {
    public static <T> Codec<class_9791<T>> method_60740(class_5321<? extends class_2378<T>> registry) {
        return class_5321.method_39154(registry).xmap(class_9791::new, class_9791::key);
    }

    public static <T> class_9139<ByteBuf, class_9791<T>> method_60741(class_5321<? extends class_2378<T>> registry) {
        return class_5321.method_56038(registry).method_56432(class_9791::new, class_9791::key);
    }

}
