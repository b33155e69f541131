/*
 * Food vector for an entity whose inventory may be a separate object passed in by the subclass.
 * Both exchanges get disease storage through the entity's method_73183, with no null check as the
 * block entity version has.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.util.FoodborneStorage;

import net.minecraft.class_1263;
import net.minecraft.class_1297;

public abstract class EntityFoodVectorComponent<T extends class_1297> extends AbstractFoodVectorComponent {
    protected final T entity;

    protected EntityFoodVectorComponent(T entity, class_1263 inventory) {
        super(inventory);
        this.entity = entity;
    }

    @Override
    public void exchange(FoodborneStorage foodborne) {
        this.foodborne.exchange(foodborne, DiseaseStorageComponent.get(this.entity.method_73183()));
    }

    @Override
    public void exchange(ItemFoodVectorComponent component) {
        foodborne.exchange(component, DiseaseStorageComponent.get(this.entity.method_73183()));
    }
}
