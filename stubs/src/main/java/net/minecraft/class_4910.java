// Stand-in for Minecraft: net.minecraft.client.data.BlockStateModelGenerator (yarn), for the mod's build and runs.
// Definitions and models go to collectors that keep nothing: the stand-in data generator writes no models.
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class class_4910 {
    public static final class_10804 field_56780 = new class_10804();
    public static final class_10804 field_56785 = new class_10804();
    public static final class_10804 field_56786 = new class_10804();
    public static final class_10804 field_56787 = new class_10804();
    public final Consumer<class_4917> field_22830 = definition -> {
    };
    public final class_10405 field_55238 = (item, model) -> {
    };
    public final BiConsumer<class_2960, class_4940> field_22831 = (id, model) -> {
    };

    public static class_807 method_67835(class_2960 model) {
        return new class_807();
    }

    public static class_4926 method_25565(class_2746 property, class_807 trueModel, class_807 falseModel) {
        return new class_4926();
    }

    public void method_25708(class_2248 block) {
    }

    public void method_25660(class_2248 block, class_2960 particleTexture) {
    }
}
