// Stand-in for Minecraft: net.minecraft.world.BlockView (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public interface class_1922 {
    @Nullable class_2586 method_8321(class_2338 pos);

    class_2680 method_8320(class_2338 pos);

    default class_3965 method_17742(class_3959 context) {
        class_243 start = context.method_17750();
        class_243 delta = context.method_17747().method_1020(start);
        // Samples about every twentieth of a block and hits any block with a non-empty collision
        // shape, ignoring the context's options; the game traces exact shapes.
        int steps = Math.max(1, (int) Math.ceil(delta.method_1033() * 20));
        class_2338 last = class_2338.method_49638(start);
        for (int i = 0; i <= steps; i++) {
            class_243 point = start.method_1019(delta.method_1021((double) i / steps));
            class_2338 pos = class_2338.method_49638(point);
            if (!method_8320(pos).method_26172(this, pos, class_3726.method_16194()).method_1110()) {
                class_2350 side = pos.equals(last) ? class_2350.field_11036 : class_2350.method_10142(
                        last.method_10263() - pos.method_10263(), last.method_10264() - pos.method_10264(), last.method_10260() - pos.method_10260());
                return new class_3965(point, side, pos, false);
            }
            last = pos;
        }
        class_243 end = context.method_17747();
        return class_3965.method_17778(end, class_2350.method_10142(delta.field_1352, delta.field_1351, delta.field_1350), class_2338.method_49638(end));
    }
}
