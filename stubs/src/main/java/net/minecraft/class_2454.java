// Stand-in for Minecraft: net.minecraft.data.recipe.CookingRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2454 implements class_5797 {
    private final class_1792 output;
    private final Set<String> criteria = new HashSet<>();

    private class_2454(class_1935 output) {
        this.output = output.method_8389();
    }

    public static class_2454 method_17802(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) {
        return new class_2454(output);
    }

    public class_2454 method_10469(String name, class_175 criterion) {
        criteria.add(name);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_5321<class_1860<?>> key) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + key.method_29177());
        }
        exporter.method_53819(key);
    }
}
