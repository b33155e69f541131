// Stand-in for Minecraft: net.minecraft.client.render.command.OrderedRenderCommandQueue (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_11659 extends class_11785 {
    /** OrderedRenderCommandQueue$Custom: vertices a renderer emits itself. */
    @FunctionalInterface
    interface class_11660 {
        void method_73485(class_4587.class_4665 entry, class_4588 vertexConsumer);
    }
}
