// Stand-in for Minecraft: net.minecraft.client.render.item.model.special.SpecialModelRenderer (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Consumer;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public interface class_10515<T> {
    void method_72175(Consumer<Vector3fc> consumer);

    /** SpecialModelRenderer$Unbaked */
    interface class_10516 {
        @Nullable class_10515<?> method_65698(class_11695 context);

        MapCodec<? extends class_10516> method_65696();
    }

    /** SpecialModelRenderer$BakeContext */
    record class_11695(class_5599 comp_3391) {
    }
}
