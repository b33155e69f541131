// Stand-in for Minecraft: net.minecraft.client.render.item.ItemRenderState (yarn), for the mod's build and runs.
package net.minecraft;

import com.welnoza.zine.injected.ZineItemRenderState;
import java.util.Arrays;
import org.jspecify.annotations.Nullable;

public class class_10444 implements ZineItemRenderState {
    private class_10446[] layers = new class_10446[0];

    @Override
    public class_10446[] zine$getLayers() {
        return layers;
    }

    public void method_65597() {
        layers = new class_10446[0];
    }

    public class_10446 method_65601() {
        layers = Arrays.copyOf(layers, layers.length + 1);
        return layers[layers.length - 1] = new class_10446();
    }

    public boolean method_65606() {
        return layers.length == 0;
    }

    /**
     * Draws nothing, whereas the game's render submits each layer to the command queue.
     */
    public void method_65604(class_4587 matrices, class_11659 queue, int light, int overlay, int outlineColor) {
    }

    /** ItemRenderState$LayerRenderState */
    public static class class_10446 {
        public int[] field_55349 = new int[0];
        public @Nullable class_1058 field_56966;
    }
}
