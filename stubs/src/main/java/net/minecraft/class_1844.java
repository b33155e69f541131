// Stand-in for Minecraft: net.minecraft.component.type.PotionContentsComponent (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;

public record class_1844(Optional<class_6880<class_1842>> comp_2378) {
    public static final class_1844 field_49274 = new class_1844(Optional.empty());
    public static final Codec<class_1844> field_49275 = RecordCodecBuilder.create(instance -> instance.group(
            class_7923.field_41179.method_40294().optionalFieldOf("potion").forGetter(class_1844::comp_2378)
    ).apply(instance, class_1844::new));
    public static final class_9139<class_9129, class_1844> field_49276 = class_9135.method_56382(class_9135.method_56383(class_7924.field_41213))
            .method_56432(class_1844::new, class_1844::comp_2378);

    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion));
    }

    /**
     * Always the same colour here, whatever the potion; the game's getColor mixes the colours of
     * the potion's effects.
     */
    public int method_8064() {
        return -13083194;
    }
}
