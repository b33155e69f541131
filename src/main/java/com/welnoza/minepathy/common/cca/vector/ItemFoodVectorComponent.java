/*
 * Tags a class_1542 entity with an optional UUID, saved under the key uuid. It also exposes the
 * item of the entity's stack, so the foodborne exchanges can pair that item with the UUID.
 */
package com.welnoza.minepathy.common.cca.vector;

import com.welnoza.minepathy.core.ModComponents;
import com.welnoza.zine.common.util.codec.DataHelper;

import java.util.UUID;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_4844;

import org.jspecify.annotations.Nullable;
import org.ladysnake.cca.api.v3.component.Component;

public class ItemFoodVectorComponent implements Component {
    private static final DataHelper<ItemFoodVectorComponent> DATA_HELPER = DataHelper.<ItemFoodVectorComponent>builder()
            .nullableField(class_4844.field_25122, "uuid").apply(ItemFoodVectorComponent::getUuid, ItemFoodVectorComponent::setUuid)
            .build();
    private final class_1542 entity;
    private @Nullable UUID uuid;

    public ItemFoodVectorComponent(class_1542 entity) {
        this.entity = entity;
    }

    public static ItemFoodVectorComponent get(class_1542 entity) {
        return ModComponents.ITEM_FOOD_VECTOR.get(entity);
    }

    public @Nullable UUID getUuid() {
        return this.uuid;
    }

    /**
     * Reads the entity's current stack on each call, so the result follows the stack if it
     * changes.
     */
    public class_1792 getItem() {
        return this.entity.method_6983().method_7909();
    }

    /**
     * Counts as empty when no UUID is set or when the entity's stack reports empty through
     * method_7960. Either case alone is enough.
     */
    public boolean isEmpty() {
        return this.uuid == null || this.entity.method_6983().method_7960();
    }

    public void setUuid(@Nullable UUID uuid) {
        this.uuid = uuid;
    }

    @Override
    public void readData(class_11368 readView) {
        DATA_HELPER.read(readView, this);
    }

    @Override
    public void writeData(class_11372 writeView) {
        DATA_HELPER.write(writeView, this);
    }
}
