// Stand-in for Minecraft: net.minecraft.client.gui.screen.ingame.CreativeInventoryScreen (yarn), for the mod's build and runs.
// Only the inventory tab is kept.
package net.minecraft;

public class class_481 extends class_465<class_481.class_483> {
    private final class_485 statusEffectsDisplay = new class_485(this);

    public class_481(class_1657 player) {
        super(new class_483(player), player.method_31548(), class_2561.method_43473());
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        super.method_25394(ctx, mouseX, mouseY, deltaTicks);
        statusEffectsDisplay.method_75368(ctx, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 ctx, float deltaTicks, int mouseX, int mouseY) {
        class_490.method_2486(ctx, field_2776 + 73, field_2800 + 6, field_2776 + 105, field_2800 + 49, 20, 0.0625F, mouseX, mouseY,
                field_22787.field_1724);
    }

    /** CreativeInventoryScreen$CreativeScreenHandler */
    public static class class_483 extends class_1703 {
        /**
         * No slots are added, so this screen lists and draws none; Minecraft's handler adds the
         * item grid and hotbar slots.
         */
        public class_483(class_1657 player) {
            super(null, 0);
        }
    }
}
