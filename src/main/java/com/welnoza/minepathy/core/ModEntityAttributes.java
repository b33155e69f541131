/*
 * Registers one custom entity attribute, max_food_level, and keeps the registry holder returned
 * for it.
 */
package com.welnoza.minepathy.core;

import net.minecraft.class_1320;
import net.minecraft.class_1329;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public interface ModEntityAttributes {
    /**
     * Built with 20, 1 and 20 after its translation key, and method_26829(true) is applied before
     * registration.
     */
    class_6880<class_1320> MAX_FOOD_LEVEL = create("max_food_level", new class_1329("attribute.minepathy.name.max_food_level", 20, 1, 20).method_26829(true));

    static void init() {}

    /**
     * Registers into class_7923.field_41190 through registerReference, returning a class_6880
     * holder rather than the bare attribute.
     */
    private static class_6880<class_1320> create(String name, class_1320 attribute) {
        return Mod.REGISTRY.registerReference(class_7923.field_41190, name, attribute);
    }
}
