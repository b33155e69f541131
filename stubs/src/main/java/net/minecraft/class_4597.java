// Stand-in for Minecraft: net.minecraft.client.render.VertexConsumerProvider (yarn), for the mod's build and runs.
package net.minecraft;

public interface class_4597 {
    class_4588 method_73477(class_1921 layer);

    /** VertexConsumerProvider$Immediate: hands out a consumer that draws nothing. */
    class class_4598 implements class_4597 {
        private static final class_4588 NO_OP = new class_4588() {
        };

        @Override
        public class_4588 method_73477(class_1921 layer) {
            return NO_OP;
        }
    }
}
