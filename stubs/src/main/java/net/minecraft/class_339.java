// Stand-in for Minecraft: net.minecraft.client.gui.widget.ClickableWidget (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_339 implements class_364, class_8021 {
    private int x;
    private int y;
    protected int field_22758;
    protected int field_22759;
    protected boolean field_22762;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private boolean focused;

    /**
     * The message is dropped, whereas vanilla's widget keeps it for getMessage.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public final void method_25394(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
        if (field_22764) {
            field_22762 = method_25405(mouseX, mouseY);
            method_48579(ctx, mouseX, mouseY, deltaTicks);
        }
    }

    protected abstract void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks);

    protected abstract void method_47399(class_6382 builder);

    public void method_25348(class_11909 click, boolean doubled) {
    }

    @Override
    public boolean method_25402(class_11909 click, boolean doubled) {
        // Checks no mouse button and plays no click sound, whereas vanilla does both before
        // onClick.
        if (field_22763 && field_22764 && method_25405(click.x(), click.y())) {
            method_25348(click, doubled);
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25405(double mouseX, double mouseY) {
        return field_22763 && field_22764 && mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    public boolean method_25367() {
        return field_22762 || focused;
    }

    @Override
    public void method_46421(int x) {
        this.x = x;
    }

    @Override
    public void method_46419(int y) {
        this.y = y;
    }

    @Override
    public int method_46426() {
        return x;
    }

    @Override
    public int method_46427() {
        return y;
    }

    @Override
    public int method_25368() {
        return field_22758;
    }

    @Override
    public int method_25364() {
        return field_22759;
    }

    public int method_55442() {
        return x + field_22758;
    }

    public int method_55443() {
        return y + field_22759;
    }
}
