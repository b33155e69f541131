// Stand-in for Minecraft: net.minecraft.screen.ScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    public final int field_7763;

    protected class_1703(@Nullable class_3917<?> type, int syncId) {
        this.field_7763 = syncId;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = this.field_7761.size();
        this.field_7761.add(slot);
        return slot;
    }

    public class_1735 method_7611(int index) {
        return this.field_7761.get(index);
    }

    public boolean method_40442(int slot) {
        return slot == -1 || slot == -999 || slot < this.field_7761.size();
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public void method_7609(class_1263 inventory) {
    }

    public void method_37420() {
    }

    public void method_7595(class_1657 player) {
    }
}
