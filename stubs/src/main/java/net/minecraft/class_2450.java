// Stand-in for Minecraft: net.minecraft.data.recipe.ShapelessRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2450 implements class_5797 {
    public class_2450 method_10446(class_6862<class_1792> tag) {
        return this;
    }

    public class_2450 method_10454(class_1935 item) {
        return this;
    }

    public class_2450 method_10451(class_1856 ingredient) {
        return this;
    }

    public class_2450 method_10442(String name, class_175 criterion) {
        return this;
    }
}
