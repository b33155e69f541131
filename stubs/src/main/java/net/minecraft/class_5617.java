// Stand-in for Minecraft: net.minecraft.client.render.entity.EntityRendererFactory (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_5617 {
    /** EntityRendererFactory$Context */
    final class class_5618 {
        private final class_5599 models;

        public class_5618(class_5599 models) {
            this.models = models;
        }

        public class_630 method_32167(class_5601 layer) {
            return models.method_32072(layer);
        }
    }
}
