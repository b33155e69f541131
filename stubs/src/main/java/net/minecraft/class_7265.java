// Stand-in for Minecraft: net.minecraft.entity.vehicle.VehicleInventory (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

/** A vehicle that is a 27-slot container: the inventory methods over the vehicle's stack list. */
public interface class_7265 extends class_1263, class_3908 {
    /** getInventory */
    List<class_1799> method_42278();

    @Override
    default int method_5439() {
        return method_42278().size();
    }

    @Override
    default class_1799 method_5438(int slot) {
        return method_42278().get(slot);
    }

    @Override
    default class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(method_42278(), slot, amount);
    }

    @Override
    default class_1799 method_5441(int slot) {
        return class_1262.method_5428(method_42278(), slot);
    }

    @Override
    default void method_5447(int slot, class_1799 stack) {
        method_42278().set(slot, stack);
    }

    @Override
    default void method_5431() {
    }

    @Override
    default void method_5448() {
        method_42278().replaceAll(stack -> class_1799.field_8037);
    }

    @Override
    default class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        return class_1707.method_19245(syncId, playerInventory, this);
    }
}
