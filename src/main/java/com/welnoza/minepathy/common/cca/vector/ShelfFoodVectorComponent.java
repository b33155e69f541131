/*
 * Shelf-specific food vector component that reuses the block-entity food vector logic and is
 * fetched through the SHELF_FOOD_VECTOR registration.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.core.ModComponents;

import net.minecraft.class_11597;

public class ShelfFoodVectorComponent extends BlockEntityFoodVectorComponent<class_11597> {
    public ShelfFoodVectorComponent(class_11597 entity) {
        super(entity);
    }

    public static ShelfFoodVectorComponent get(class_11597 entity) {
        return ModComponents.SHELF_FOOD_VECTOR.get(entity);
    }
}
