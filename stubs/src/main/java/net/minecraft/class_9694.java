// Stand-in for Minecraft: net.minecraft.recipe.input.CraftingRecipeInput (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Equality here is Object identity, unlike Minecraft's CraftingRecipeInput, which overrides equals
 * and hashCode to compare width, height and the stacks, so equal grids built separately never
 * match in this stub.
 */
public class class_9694 implements class_9695 {
    private final int width;
    private final int height;
    private final List<class_1799> stacks;
    private final int stackCount;

    private class_9694(int width, int height, List<class_1799> stacks) {
        this.width = width;
        this.height = height;
        this.stacks = stacks;
        this.stackCount = (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
    }

    /** create: the grid trimmed to the rows and columns that hold a stack */
    public static class_9694 method_59986(int width, int height, List<class_1799> stacks) {
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int i = 0; i < width * height; i++) {
            if (!stacks.get(i).method_7960()) {
                minX = Math.min(minX, i % width);
                minY = Math.min(minY, i / width);
                maxX = Math.max(maxX, i % width);
                maxY = Math.max(maxY, i / width);
            }
        }
        List<class_1799> trimmed = new ArrayList<>();
        for (int y = minY; y <= maxY; y++) {
            for (int x = minX; x <= maxX; x++) {
                trimmed.add(stacks.get(x + y * width));
            }
        }
        return new class_9694(Math.max(0, maxX - minX + 1), Math.max(0, maxY - minY + 1), trimmed);
    }

    @Override
    public int method_59983() {
        return this.stacks.size();
    }

    /** getStackInSlot(x, y) */
    public class_1799 method_59985(int x, int y) {
        return this.stacks.get(x + y * this.width);
    }

    /** getWidth */
    public int method_59991() {
        return this.width;
    }

    /** getHeight */
    public int method_59992() {
        return this.height;
    }

    public List<class_1799> method_59989() {
        return this.stacks;
    }

    public int method_59990() {
        return this.stackCount;
    }
}
