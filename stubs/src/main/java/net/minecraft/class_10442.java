// Stand-in for Minecraft: net.minecraft.client.item.ItemModelManager (yarn), for the mod's build and runs.
// Item models are not baked: a non-empty stack gets one untinted layer without a sprite.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public class class_10442 {
    public void method_65598(class_10444 state, class_1799 stack, class_811 displayContext, @Nullable class_1937 world,
            @Nullable class_11566 heldItemContext, int seed) {
        state.method_65597();
        if (!stack.method_7960()) {
            state.method_65601();
        }
    }
}
