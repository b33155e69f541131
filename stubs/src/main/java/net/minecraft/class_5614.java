// Stand-in for Minecraft: net.minecraft.client.render.block.entity.BlockEntityRendererFactory (yarn), for the mod's build and runs.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586, S extends class_11954> {
    class_827<T, S> method_32139(class_5615 ctx);

    /** BlockEntityRendererFactory$Context */
    record class_5615(class_10442 comp_4536, class_5599 comp_4539, class_11701 comp_4541) {
        public class_630 method_32140(class_5601 layer) {
            return comp_4539.method_32072(layer);
        }
    }
}
