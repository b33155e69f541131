// Stand-in for Minecraft: net.minecraft.client.render.WorldRenderer (yarn), for the mod's build and runs.
package net.minecraft;

public class class_761 {
    private final class_310 field_4088;

    public class_761(class_310 client) {
        this.field_4088 = client;
    }

    /** Fills the outline of the targeted block: its outline shape at the hit position. */
    public void method_74923(class_4184 camera, class_11658 outline) {
        class_638 world = field_4088.field_1687;
        if (world != null && field_4088.field_1765 instanceof class_3965 hitResult) {
            class_2338 pos = hitResult.method_17777();
            class_2680 state = world.method_8320(pos);
            outline.pos = pos;
            outline.shape = state.method_26172(world, pos, class_3726.method_16194());
        }
    }
}
