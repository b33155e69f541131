// Stand-in for Minecraft: net.minecraft.screen.CraftingScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_1714 extends class_9884 {
    public class_1714(int syncId, class_1661 playerInventory) {
        super(class_3917.field_17333, syncId, 3, 3);
    }

    protected static void method_17399(class_1703 handler, class_3218 world, class_1657 player, class_8566 craftingInventory, class_1731 resultInventory, @Nullable class_8786<class_3955> recipe) {
        class_9694 input = craftingInventory.method_60501();
        class_1799 result = class_1799.field_8037;
        if (recipe != null && recipe.comp_1933().method_8115(input, world) && resultInventory.method_7665((class_3222) player, recipe)) {
            result = recipe.comp_1933().method_8116(input, world.method_30349());
        }
        resultInventory.method_5447(0, result);
    }
}
