// Stand-in for Minecraft: net.minecraft.screen.slot.CraftingResultSlot (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.List;

/** The crafting result: taking it uses up one of each grid stack and leaves there what the recipe gives back. */
public class class_1734 extends class_1735 {
    private final class_8566 input;

    public class_1734(class_8566 input, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.input = input;
    }

    /** canInsert: nothing is put into the result */
    public boolean method_7680(class_1799 stack) {
        return false;
    }

    @Override
    public void method_7667(class_1657 player, class_1799 stack) {
        class_9694 recipeInput = this.input.method_60501();
        List<class_1799> remainders = ((class_3222) player).field_13995.method_3772().method_8132(recipeInput, player.method_73183())
                .<List<class_1799>>map(recipe -> recipe.comp_1933().method_8111(recipeInput)).orElse(List.of());
        // The input keeps the grid's order, so its n-th filled position is the grid's n-th filled slot.
        int position = 0;
        for (int slot = 0; slot < this.input.method_5439(); slot++) {
            if (this.input.method_5438(slot).method_7960()) continue;
            while (recipeInput.method_59989().get(position).method_7960()) position++;
            class_1799 remainder = position < remainders.size() ? remainders.get(position) : class_1799.field_8037;
            position++;
            this.input.method_5434(slot, 1);
            if (remainder.method_7960()) continue;
            if (this.input.method_5438(slot).method_7960()) this.input.method_5447(slot, remainder);
            else player.method_31548().method_7398(remainder);
        }
        super.method_7667(player, stack);
    }
}
