/*
 * Food vector for class_2624 block entities, which BlockEntityFoodVectorComponent uses as their
 * own inventory and whose world it uses for disease lookups.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.core.ModComponents;

import net.minecraft.class_2624;

public class ContainerFoodVectorComponent extends BlockEntityFoodVectorComponent<class_2624> {
    public ContainerFoodVectorComponent(class_2624 entity) {
        super(entity);
    }

    public static ContainerFoodVectorComponent get(class_2624 entity) {
        return ModComponents.CONTAINER_FOOD_VECTOR.get(entity);
    }
}
