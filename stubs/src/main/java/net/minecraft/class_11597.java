// Stand-in for Minecraft: net.minecraft.block.entity.ShelfBlockEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;
import org.jspecify.annotations.Nullable;

public class class_11597 extends class_2586 implements class_1263 {
    private static final class_2591<class_11597> TYPE = new class_2591<>(class_11597::new, Set.of());
    private final class_2371<class_1799> heldStacks = class_2371.method_10213(3, class_1799.field_8037);

    public class_11597(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    public class_1799 method_72664(int slot, class_1799 stack) {
        return this.heldStacks.set(slot, stack);
    }

    public void method_72665(class_6880.@Nullable class_6883<class_5712> gameEvent) {
        super.method_5431();
        if (this.field_11863 != null) {
            this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
        }
    }

    @Override
    public void method_5431() {
        this.method_72665(null);
    }

    @Override
    public int method_5439() {
        return this.heldStacks.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.heldStacks.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = class_1262.method_5430(this.heldStacks, slot, amount);
        this.method_5431();
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.heldStacks, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.heldStacks.set(slot, stack);
        this.method_5431();
    }

    @Override
    public void method_5448() {
        this.heldStacks.clear();
    }

    @Override
    protected void method_11014(class_11368 view) {
        super.method_11014(view);
        this.heldStacks.clear();
        class_1262.method_5429(view, this.heldStacks);
    }

    @Override
    protected void method_11007(class_11372 view) {
        super.method_11007(view);
        class_1262.method_5427(view, this.heldStacks, true);
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        return this.method_38244(registries);
    }
}
