// Stand-in for Minecraft: net.minecraft.data.recipe.ShapedRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2447 implements class_5797 {
    public class_2447 method_10433(Character key, class_6862<class_1792> tag) {
        return this;
    }

    public class_2447 method_10434(Character key, class_1935 item) {
        return this;
    }

    public class_2447 method_10428(Character key, class_1856 ingredient) {
        return this;
    }

    public class_2447 method_10439(String row) {
        return this;
    }

    public class_2447 method_10429(String name, class_175 criterion) {
        return this;
    }
}
