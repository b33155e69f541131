// Stand-in for Minecraft: net.minecraft.client.data.BlockStateModelGenerator (yarn), for the mod's build and runs.
// Definitions and models go to collectors that keep nothing: the stand-in data generator writes no models.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class class_4910 {
    public static final class_10804 field_56780 = new class_10804(0);
    public static final class_10804 field_56785 = new class_10804(90);
    public static final class_10804 field_56786 = new class_10804(180);
    public static final class_10804 field_56787 = new class_10804(270);
    private static final class_4942 PARTICLE = new class_4942(Optional.empty(), Optional.empty(), class_4945.field_23012);
    public final Consumer<class_4917> field_22830 = definition -> {
    };
    public final class_10405 field_55238 = (item, model) -> {
    };
    public final BiConsumer<class_2960, class_4940> field_22831 = (id, model) -> {
    };

    public static class_807 method_67835(class_2960 model) {
        return new class_807(model, 0);
    }

    public static class_4926 method_25565(class_2746 property, class_807 trueModel, class_807 falseModel) {
        return new class_4926(Map.of(true, trueModel, false, falseModel));
    }

    /** One model turned with the horizontal facing, north unturned. */
    public void method_25708(class_2248 block) {
        class_807 model = method_67835(class_4941.method_25842(block));
        Map<Object, class_807> variants = new LinkedHashMap<>();
        for (class_2350 facing : class_2741.field_12481.method_11898()) {
            variants.put(facing, model.method_67929(switch (facing) {
                case field_11034 -> field_56785;
                case field_11035 -> field_56786;
                case field_11039 -> field_56787;
                default -> field_56780;
            }));
        }
        field_22830.accept(class_4925.method_67852(block).method_67859(new class_4926(variants)));
    }

    /** A model with only a particle texture. */
    public void method_25660(class_2248 block, class_2960 particleTexture) {
        class_2960 model = PARTICLE.method_25846(block, class_4944.method_25891(particleTexture), field_22831);
        field_22830.accept(class_4925.method_67852(block).method_67859(new class_4926(Map.of("", method_67835(model)))));
    }
}
