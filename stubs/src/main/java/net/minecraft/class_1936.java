// Stand-in for Minecraft: net.minecraft.world.WorldAccess (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_1936 extends class_4538, class_1924, class_1945, class_10225 {
    class_5819 method_8409();

    void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_32888(class_6880<class_5712> event, class_243 emitterPos, class_5712.class_7397 emitter);
}
