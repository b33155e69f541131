// Stand-in for Minecraft: net.minecraft.data.recipe.ShapedRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final Map<Character, class_1856> inputs = new LinkedHashMap<>();
    private final List<String> pattern = new ArrayList<>();

    class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public class_2447 method_10433(Character key, class_6862<class_1792> tag) {
        return this.method_10428(key, class_1856.method_8106(tag));
    }

    public class_2447 method_10434(Character key, class_1935 item) {
        return this.method_10428(key, class_1856.method_8101(item));
    }

    public class_2447 method_10428(Character key, class_1856 ingredient) {
        this.inputs.put(key, ingredient);
        return this;
    }

    public class_2447 method_10439(String row) {
        this.pattern.add(row);
        return this;
    }

    /**
     * The criterion is dropped; Minecraft stores it for the unlock advancement.
     */
    public class_2447 method_10429(String name, class_175 criterion) {
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return this.output;
    }

    /**
     * No checks here; Minecraft rejects bad patterns or keys and a builder with no criteria.
     */
    @Override
    public void method_17972(class_8790 exporter, class_5321<class_1860<?>> recipeKey) {
        exporter.method_53819(recipeKey, new class_1869(class_5797.method_55309(this.category), this.inputs, this.pattern, new class_1799(this.output, this.count)));
    }
}
