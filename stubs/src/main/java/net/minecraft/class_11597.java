// Stand-in for Minecraft: net.minecraft.block.entity.ShelfBlockEntity (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Set;
import org.jspecify.annotations.Nullable;

public class class_11597 extends class_2586 implements class_1263 {
    /**
     * A private type with an empty block set, not the registered shelf type the game's block
     * entity uses.
     */
    private static final class_2591<class_11597> TYPE = new class_2591<>(class_11597::new, Set.of());
    private final class_2371<class_1799> heldStacks = class_2371.method_10213(3, class_1799.field_8037);

    public class_11597(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    public class_1799 method_72664(int slot, class_1799 stack) {
        return this.heldStacks.set(slot, stack);
    }

    /** markDirty(gameEvent): nothing to save or sync in the stand-in */
    public void method_72665(class_6880.@Nullable class_6883<class_5712> gameEvent) {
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
        return class_1262.method_5430(this.heldStacks, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.heldStacks, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.heldStacks.set(slot, stack);
    }

    @Override
    public void method_5448() {
        this.heldStacks.clear();
    }
}
