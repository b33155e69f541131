// Stand-in for Minecraft: net.minecraft.client.gui.screen.ingame.InventoryScreen (yarn), for the mod's build and runs.
package net.minecraft;

public class class_490 extends class_10260<class_1723> {
    private final class_485 statusEffectsDisplay = new class_485(this);
    private float mouseX;
    private float mouseY;

    public class_490(class_1657 player) {
        super(player.field_7498, new class_507<>(player.field_7498), player.method_31548(), class_2561.method_43471("container.crafting"));
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        this.mouseX = mouseX;
        this.mouseY = mouseY;
        super.method_25394(ctx, mouseX, mouseY, deltaTicks);
        statusEffectsDisplay.method_75368(ctx, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 ctx, float deltaTicks, int mouseX, int mouseY) {
        method_2486(ctx, field_2776 + 26, field_2800 + 8, field_2776 + 75, field_2800 + 78, 30, 0.0625F, this.mouseX, this.mouseY,
                field_22787.field_1724);
    }

    /**
     * Draws nothing in this stub; Minecraft renders the entity here, turned toward the mouse.
     */
    public static void method_2486(class_332 ctx, int x1, int y1, int x2, int y2, int size, float scale, float mouseX, float mouseY,
            class_1309 entity) {
    }
}
