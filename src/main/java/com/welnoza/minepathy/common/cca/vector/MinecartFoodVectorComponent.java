/*
 * Food vector for class_1693, which serves as both the entity and its inventory; it is fetched
 * through ModComponents.MINECART_FOOD_VECTOR.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.core.ModComponents;

import net.minecraft.class_1693;

public class MinecartFoodVectorComponent extends EntityFoodVectorComponent<class_1693> {
    public MinecartFoodVectorComponent(class_1693 entity) {
        super(entity, entity);
    }

    public static MinecartFoodVectorComponent get(class_1693 entity) {
        return ModComponents.MINECART_FOOD_VECTOR.get(entity);
    }
}
