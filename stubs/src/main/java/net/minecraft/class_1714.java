// Stand-in for Minecraft: net.minecraft.screen.CraftingScreenHandler (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

/** The crafting table's screen: the result slot, the 3x3 grid, then the player's inventory and hotbar. */
public class class_1714 extends class_9884 {
    private final class_1657 player;

    public class_1714(int syncId, class_1661 playerInventory) {
        super(class_3917.field_17333, syncId, 3, 3);
        this.player = playerInventory.field_7546;
        this.method_7621(new class_1734(this.field_52568, this.field_52569, 0, 124, 35));
        for (int i = 0; i < 9; i++) {
            this.method_7621(new class_1735(this.field_52568, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        this.addPlayerSlots(playerInventory, 8, 84);
    }

    /** updateResult: the first crafting recipe matching the grid gives the result, if the player may craft it (the game checks the recipe hint first; the stand-in's callers have none) */
    protected static void method_17399(class_1703 handler, class_3218 world, class_1657 player, class_8566 craftingInventory, class_1731 resultInventory, @Nullable class_8786<class_3955> recipe) {
        class_9694 input = craftingInventory.method_60501();
        class_1799 result = class_1799.field_8037;
        class_8786<class_3955> match = ((class_3222) player).field_13995.method_3772().method_8132(input, world).orElse(null);
        if (match != null && resultInventory.method_7665((class_3222) player, match)) {
            result = match.comp_1933().method_8116(input, world.method_30349());
        }
        resultInventory.method_5447(0, result);
    }

    /** onContentChanged: each change of the grid crafts anew */
    @Override
    public void method_7609(class_1263 inventory) {
        if (this.player.method_73183() instanceof class_3218 world) {
            method_17399(this, world, this.player, this.field_52568, this.field_52569, null);
        }
    }

    /** onClosed: what is left in the grid goes back to the player */
    @Override
    public void method_7595(class_1657 player) {
        super.method_7595(player);
        for (int i = 0; i < this.field_52568.method_5439(); i++) {
            player.method_31548().method_7398(this.field_52568.method_5441(i));
        }
    }
}
