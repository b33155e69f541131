// Stand-in for Minecraft: net.minecraft.entity.vehicle.AbstractChestBoatEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_10256 extends class_1297 implements class_7265 {
    private final List<class_1799> inventory = new ArrayList<>(Collections.nCopies(27, class_1799.field_8037));

    protected class_10256(class_1299<? extends class_10256> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public List<class_1799> method_42278() {
        return inventory;
    }

    /** interact: opens the inventory (no riding in the stand-in) */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        player.method_17355(this);
        return class_1269.field_5812;
    }

    /** onClose */
    @Override
    public void method_5432(class_11565 user) {
    }
}
