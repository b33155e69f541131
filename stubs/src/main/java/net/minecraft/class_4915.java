// Stand-in for Minecraft: net.minecraft.client.data.ItemModelGenerator (yarn), for the mod's build and runs.
// Definitions and models go to collectors that keep nothing: the stand-in data generator writes no models.
package net.minecraft;

import java.util.function.BiConsumer;

public class class_4915 {
    public final class_10405 field_55245 = (item, model) -> {
    };
    public final BiConsumer<class_2960, class_4940> field_55246 = (id, model) -> {
    };

    public class_2960 method_65434(class_1792 item, class_4942 model) {
        return class_4941.method_25840(item);
    }

    public class_2960 method_65438(class_1792 item, String suffix, class_4942 model) {
        return class_4941.method_25841(item, suffix);
    }

    public void method_65442(class_1792 item, class_4942 model) {
    }
}
