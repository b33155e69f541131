// Stand-in for Minecraft: net.minecraft.data.recipe.ShapelessRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2450 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final List<class_1856> inputs = new ArrayList<>();

    class_2450(class_7800 category, class_1935 output) {
        this.category = category;
        this.output = output.method_8389();
    }

    public class_2450 method_10446(class_6862<class_1792> tag) {
        return this.method_10451(class_1856.method_8106(tag));
    }

    public class_2450 method_10454(class_1935 item) {
        return this.method_10451(class_1856.method_8101(item));
    }

    public class_2450 method_10451(class_1856 ingredient) {
        this.inputs.add(ingredient);
        return this;
    }

    /**
     * The criterion is dropped; Minecraft keeps it for the unlock advancement.
     */
    public class_2450 method_10442(String name, class_175 criterion) {
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return this.output;
    }

    /**
     * Exports without checks; Minecraft throws when no criterion was added.
     */
    @Override
    public void method_17972(class_8790 exporter, class_5321<class_1860<?>> recipeKey) {
        exporter.method_53819(recipeKey, new class_1867(class_5797.method_55309(this.category), this.inputs, new class_1799(this.output)));
    }
}
