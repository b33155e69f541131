// Stand-in for Minecraft: net.minecraft.client.render.block.entity.BlockEntityRenderer (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_827<T extends class_2586, S extends class_11954> {
    S method_74335();

    default void method_74331(T blockEntity, S state, float tickProgress, class_243 cameraPos,
            class_11683.@Nullable class_11792 crumblingOverlay) {
        // Only the block state and crumbling overlay are set here, while Minecraft also fills the
        // position, type and light.
        state.field_62674 = blockEntity.method_11010();
        state.field_62677 = crumblingOverlay;
    }

    void method_3569(S state, class_4587 matrices, class_11659 queue, class_12075 cameraState);
}
