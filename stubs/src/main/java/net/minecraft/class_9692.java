// Stand-in for Minecraft: net.minecraft.screen.slot.ArmorSlot (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

class class_9692 extends class_1735 {
    private final class_1309 field_51622;
    private final class_1304 equipmentSlot;
    private final @Nullable class_2960 backgroundSprite;

    public class_9692(class_1263 inventory, class_1309 entity, class_1304 equipmentSlot, int index, int x, int y, @Nullable class_2960 backgroundSprite) {
        super(inventory, index, x, y);
        this.field_51622 = entity;
        this.equipmentSlot = equipmentSlot;
        this.backgroundSprite = backgroundSprite;
    }

    /** canInsert: asks the entity whether it can wear the stack there */
    @Override
    public boolean method_7680(class_1799 stack) {
        return this.field_51622.method_63623(stack, this.equipmentSlot);
    }

    @Override
    public @Nullable class_2960 method_7679() {
        return this.backgroundSprite;
    }
}
