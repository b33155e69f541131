// Replacement for DataFixerUpper, written for this project: com.mojang.serialization.Lifecycle.
package com.mojang.serialization;

/** How settled a registry's contents are; only the stable lifecycle is used here. */
public class Lifecycle {
    private static final Lifecycle STABLE = new Lifecycle();

    private Lifecycle() {
    }

    public static Lifecycle stable() {
        return STABLE;
    }

    @Override
    public String toString() {
        return "Stable";
    }
}
