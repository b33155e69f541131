// Stand-in for Minecraft: net.minecraft.client.render.RenderLayers (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Each call makes a new layer, where the game reuses one layer per texture.
 */
public final class class_12249 {
    public static class_1921 method_75977() {
        return new class_1921("translucent_moving_block");
    }

    public static class_1921 method_75990(class_2960 texture) {
        return new class_1921("entity_cutout[" + texture + "]");
    }

    public static class_1921 method_75994(class_2960 texture) {
        return new class_1921("entity_cutout_no_cull[" + texture + "]");
    }

    public static class_1921 method_76000(class_2960 texture) {
        return new class_1921("entity_translucent[" + texture + "]");
    }
}
