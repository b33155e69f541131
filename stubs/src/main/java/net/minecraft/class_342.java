// Stand-in for Minecraft: net.minecraft.client.gui.widget.TextFieldWidget (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.function.Consumer;
import org.jspecify.annotations.Nullable;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private @Nullable Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null) {
            changedListener.accept(this.text);
        }
    }

    public String method_1882() {
        return text;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            method_1852(text);
        }
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    /**
     * The placeholder is dropped, whereas vanilla's field shows it while the text is empty.
     */
    public void method_47404(class_2561 placeholder) {
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float deltaTicks) {
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
