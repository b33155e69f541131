// Stand-in for Minecraft: net.minecraft.recipe.input.CraftingRecipeInput (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

public class class_9694 implements class_9695 {
    private final List<class_1799> stacks;
    private final int stackCount;

    private class_9694(List<class_1799> stacks) {
        this.stacks = stacks;
        this.stackCount = (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
    }

    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        return new class_9694(List.copyOf(stacks));
    }

    @Override
    public class_1799 method_59984(int slot) {
        return this.stacks.get(slot);
    }

    @Override
    public int method_59983() {
        return this.stacks.size();
    }

    public List<class_1799> method_59989() {
        return this.stacks;
    }

    public int method_59990() {
        return this.stackCount;
    }
}
