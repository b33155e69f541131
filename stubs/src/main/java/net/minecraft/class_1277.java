// Stand-in for Minecraft: net.minecraft.inventory.SimpleInventory (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return this.field_5828.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.field_5828.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = class_1262.method_5430(this.field_5828, slot, amount);
        if (!removed.method_7960()) {
            this.method_5431();
        }
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.field_5828, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // Unlike Minecraft, the stack's count isn't capped to the inventory's maximum before it is
        // stored.
        this.field_5828.set(slot, stack);
        this.method_5431();
    }

    @Override
    public void method_5431() {
    }

    @Override
    public void method_5448() {
        this.field_5828.clear();
        this.method_5431();
    }
}
