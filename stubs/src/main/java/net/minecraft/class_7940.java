// Stand-in for Minecraft: net.minecraft.client.gui.widget.MultilineTextWidget (yarn), for the mod's build and runs.
package net.minecraft;

public class class_7940 extends class_339 {
    public class_7940(class_2561 message, class_327 textRenderer) {
        super(0, 0, textRenderer.method_27525(message), textRenderer.method_1728(message, Integer.MAX_VALUE).size() * textRenderer.field_2000, message);
        this.field_22763 = false;
    }

    /**
     * Draws nothing here, while Minecraft's widget renders the wrapped text.
     */
    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
