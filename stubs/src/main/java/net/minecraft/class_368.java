// Stand-in for Minecraft: net.minecraft.client.toast.Toast (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_368 {
    Object field_2208 = new Object();

    class_369 method_61988();

    void method_61989(class_374 manager, long time);

    default @Nullable class_3414 method_66530() {
        return null;
    }

    void method_1986(class_332 ctx, class_327 textRenderer, long startTime);

    default Object method_1987() {
        return field_2208;
    }

    default int method_29049() {
        return 160;
    }

    default int method_29050() {
        return 32;
    }

    /** Toast$Visibility */
    enum class_369 {
        field_2210,
        field_2209
    }
}
