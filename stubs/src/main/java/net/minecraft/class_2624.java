// Stand-in for Minecraft: net.minecraft.block.entity.LockableContainerBlockEntity (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2371<class_1799> method_11282();

    protected abstract @Nullable class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public @Nullable class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Skips the lock check Minecraft makes here, where a locked container gives null.
        return this.method_5465(syncId, playerInventory);
    }

    @Override
    public int method_5439() {
        return this.method_11282().size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.method_11282().get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(this.method_11282(), slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.method_11282(), slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.method_11282().set(slot, stack);
    }

    @Override
    public void method_5448() {
        this.method_11282().clear();
    }

    /** onBlockReplaced: scatters the contents */
    @Override
    public void method_66473(class_2338 pos, class_2680 oldState) {
        if (this.field_11863 != null) class_1264.method_5450(this.field_11863, pos.method_10263(), pos.method_10264(), pos.method_10260(), this);
    }
}
