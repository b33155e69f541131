// Stand-in for Minecraft: net.minecraft.command.CommandRegistryAccess (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Optional;

/** The registries command arguments look their entries up in. */
public interface class_7157 extends class_7225.class_7874 {
    /** of */
    static class_7157 method_46722(class_7225.class_7874 registries) {
        return new class_7157() {
            @Override
            public <T> Optional<? extends class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registry) {
                return registries.method_46759(registry);
            }
        };
    }
}
