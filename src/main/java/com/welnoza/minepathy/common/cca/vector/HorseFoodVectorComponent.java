/*
 * Food vector for class_1496, whose inventory is not the entity itself but the container read
 * through the AbstractHorseEntityAccessor method minepathy$getItems.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.minepathy.mixin.AbstractHorseEntityAccessor;

import net.minecraft.class_1496;

public class HorseFoodVectorComponent extends EntityFoodVectorComponent<class_1496> {
    public HorseFoodVectorComponent(class_1496 entity) {
        super(entity, ((AbstractHorseEntityAccessor)entity).minepathy$getItems());
    }

    public static HorseFoodVectorComponent get(class_1496 entity) {
        return ModComponents.HORSE_FOOD_VECTOR.get(entity);
    }
}
