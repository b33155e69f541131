/*
 * Food vector for class_10256, which serves as both the entity and its inventory; the static get
 * fetches the attached component from ModComponents.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.core.ModComponents;

import net.minecraft.class_10256;

public class ChestBoatFoodVectorComponent extends EntityFoodVectorComponent<class_10256> {
    public ChestBoatFoodVectorComponent(class_10256 entity) {
        super(entity, entity);
    }

    public static ChestBoatFoodVectorComponent get(class_10256 entity) {
        return ModComponents.CHEST_BOAT_FOOD_VECTOR.get(entity);
    }
}
