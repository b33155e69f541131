package com.welnoza.minepathy.common.util;

import com.welnoza.minepathy.common.cca.DiseaseStorageComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.welnoza.minepathy.common.disease.Disease;

import it.unimi.dsi.fastutil.objects.Reference2ObjectOpenHashMap;

import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1792;

import org.jspecify.annotations.Nullable;

/**
 * A storage class mapping foodborne items in an inventory to the disease they carry.
 */
public class FoodborneStorage {
    private final @Nullable class_1263 inventory;
    /**
     * Keys are compared by identity, not equals, because the map is reference-based.
     */
    private final Map<class_1792, UUID> map = new Reference2ObjectOpenHashMap<>();

    public FoodborneStorage(@Nullable class_1263 inventory) {
        this.inventory = inventory;
    }

    /**
     * Removes entries whose disease no longer exists in the storage, as well as entries
     * whose item can't be found in the inventory.
     * @param storage the disease storage used to look up each entry's disease
     */
    public void pruneFoodborne(DiseaseStorageComponent storage) {
        // An entry is dropped when its UUID no longer resolves in the storage or when no stack of
        // its item remains, so a null inventory empties the map.
        map.entrySet().removeIf(entry -> {
            UUID uuid = entry.getValue();
            Disease disease = storage.get(uuid);
            return disease == null || !this.inventoryContains(entry.getKey());
        });
    }

    public void removeIfEmpty(class_1792 item) {
        if(this.map.containsKey(item) && !this.inventoryContains(item)) {
            this.map.remove(item);
        }
    }

    /**
     * The other storage's entries override this one's for the same item. The merged entries are
     * copied back before pruning, which then runs against this inventory only, so food moved out of
     * this inventory keeps its entry on the other side. The other map is not pruned here.
     */
    public void exchange(FoodborneStorage foodborneStorage, DiseaseStorageComponent storage) {
        this.map.putAll(foodborneStorage.getMap());
        foodborneStorage.getMap().putAll(this.map);
        this.pruneFoodborne(storage);
    }

    public void exchange(ItemFoodVectorComponent component, DiseaseStorageComponent storage) {
        // An empty component adds nothing and skips pruning.
        if(!component.isEmpty()) {
            this.map.put(component.getItem(), component.getUuid());
            this.pruneFoodborne(storage);
        }
    }

    private boolean inventoryContains(class_1792 item) {
        // A null inventory never contains any item.
        return this.inventory != null && this.inventory.method_43256(stack -> stack.method_31574(item));
    }

    public Map<class_1792, UUID> getMap() {
        return this.map;
    }

    public void clear() {
        this.map.clear();
    }

    public boolean contains(class_1792 item) {
        return this.map.containsKey(item);
    }

    public @Nullable UUID get(class_1792 item) {
        return this.map.get(item);
    }

    public void put(class_1792 item, UUID uuid) {
        this.map.put(item, uuid);
    }
}
