// Stand-in for Minecraft: net.minecraft.data.recipe.ShapelessRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2450 implements class_5797 {
    private final class_1792 output;
    private final Set<String> criteria = new HashSet<>();
    private int inputs;

    class_2450(class_1935 output) {
        this.output = output.method_8389();
    }

    public class_2450 method_10446(class_6862<class_1792> tag) {
        return input();
    }

    public class_2450 method_10454(class_1935 item) {
        return input();
    }

    public class_2450 method_10451(class_1856 ingredient) {
        return input();
    }

    private class_2450 input() {
        inputs++;
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        criteria.add(name);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_5321<class_1860<?>> key) {
        if (inputs == 0 || inputs > 9 || criteria.isEmpty()) {
            throw new IllegalStateException("Recipe " + key.method_29177() + " needs 1 to 9 ingredients and a criterion");
        }
        exporter.method_53819(key);
    }
}
