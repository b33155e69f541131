/*
 * Base for food-carrying vector components: holds a FoodborneStorage built over an inventory and
 * saves its item-to-UUID map under the key foodborne. Subclasses decide how to exchange with
 * another FoodborneStorage or an ItemFoodVectorComponent. The DiseasesComponent and
 * AbstractFoodVectorComponent overloads unwrap their argument to its FoodborneStorage and route to
 * the abstract one.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.util.FoodborneStorage;
import com.welnoza.zine.common.util.codec.DataHelper;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1263;
import net.minecraft.class_1792;
import net.minecraft.class_4844;
import net.minecraft.class_7923;

import org.ladysnake.cca.api.v3.component.Component;

public abstract class AbstractFoodVectorComponent implements Component {
    private static final DataHelper<AbstractFoodVectorComponent> DATA_HELPER = DataHelper.<AbstractFoodVectorComponent>builder()
            .mapFieldOf(class_7923.field_41178.method_39673(), class_4844.field_25122, "foodborne").apply(AbstractFoodVectorComponent::getFoodborneMap)
            .build();
    protected final FoodborneStorage foodborne;

    protected AbstractFoodVectorComponent(class_1263 inventory) {
        this.foodborne = new FoodborneStorage(inventory);
    }

    public FoodborneStorage getFoodborne() {
        return this.foodborne;
    }

    /**
     * Serves as DATA_HELPER's getter, so saved data is read into and written from the map
     * FoodborneStorage.getMap returns.
     */
    protected Map<class_1792, UUID> getFoodborneMap() {
        return this.foodborne.getMap();
    }

    public abstract void exchange(FoodborneStorage foodborne);

    public void exchange(DiseasesComponent diseases) {
        this.exchange(diseases.getFoodborne());
    }

    public void exchange(AbstractFoodVectorComponent component) {
        this.exchange(component.getFoodborne());
    }

    public abstract void exchange(ItemFoodVectorComponent component);

    @Override
    public void readData(class_11368 readView) {
        DATA_HELPER.read(readView, this);
    }

    @Override
    public void writeData(class_11372 writeView) {
        DATA_HELPER.write(writeView, this);
    }
}
