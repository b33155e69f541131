// Stand-in for Minecraft: net.minecraft.component.type.BlockStateComponent (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;

public record class_9275(Map<String, String> comp_2381) {
    public static final class_9275 field_49284 = new class_9275(Map.of());
    public static final Codec<class_9275> field_49285 = Codec.unboundedMap(Codec.STRING, Codec.STRING).xmap(class_9275::new, class_9275::comp_2381);
    public static final class_9139<ByteBuf, class_9275> field_49286 = class_9135.method_56377(HashMap::new, class_9135.field_48554, class_9135.field_48554)
            .method_56432(class_9275::new, properties -> new HashMap<>(properties.comp_2381()));

    public <T extends Comparable<T>> class_9275 method_57420(class_2769<T> property, T value) {
        Map<String, String> properties = new HashMap<>(this.comp_2381);
        properties.put(property.method_11899(), property.method_11901(value));
        return new class_9275(Map.copyOf(properties));
    }
}
