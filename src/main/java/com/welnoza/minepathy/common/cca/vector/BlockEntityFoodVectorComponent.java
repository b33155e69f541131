/*
 * Food vector for a block entity that is also its own inventory. It exchanges foodborne entries
 * through the disease storage of the block entity's world.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.util.FoodborneStorage;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2586;

import org.jspecify.annotations.Nullable;

public abstract class BlockEntityFoodVectorComponent<T extends class_2586 & class_1263> extends AbstractFoodVectorComponent {
    protected final T entity;

    protected BlockEntityFoodVectorComponent(T entity) {
        super(entity);
        this.entity = entity;
    }

    @Override
    public void exchange(FoodborneStorage foodborne) {
        // When method_10997 gives null there is no world to get disease storage from, so the
        // exchange does nothing.
        @Nullable class_1937 world = this.entity.method_10997();
        if (world != null)
            this.foodborne.exchange(foodborne, DiseaseStorageComponent.get(world));
    }

    @Override
    public void exchange(ItemFoodVectorComponent component) {
        @Nullable class_1937 world = this.entity.method_10997();
        if (world != null)
            this.foodborne.exchange(component, DiseaseStorageComponent.get(world));
    }
}
