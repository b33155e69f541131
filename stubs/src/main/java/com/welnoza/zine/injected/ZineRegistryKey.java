// Stand-in for zine: its method on RegistryKey (a Loom injected interface), written from the mod's calls.
package com.welnoza.zine.injected;

import net.minecraft.class_5321;

public interface ZineRegistryKey {
    /** {@code <registry path>.<namespace>.<path>}, e.g. {@code disease_effect.minepathy.low_appetite}. */
    default String zine$getTranslationKey() {
        class_5321<?> key = (class_5321<?>) this;
        return key.method_29177().method_42093(key.method_41185().method_12832().replace('/', '.'));
    }
}
