// Stand-in for Minecraft: net.minecraft.inventory.RecipeInputInventory (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

public interface class_8566 extends class_1263 {
    int method_17398();

    int method_17397();

    List<class_1799> method_51305();

    default class_9694 method_60501() {
        return class_9694.method_59986(this.method_17398(), this.method_17397(), this.method_51305());
    }
}
