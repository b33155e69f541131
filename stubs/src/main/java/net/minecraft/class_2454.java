// Stand-in for Minecraft: net.minecraft.data.recipe.CookingRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2454 implements class_5797 {
    public static class_2454 method_17802(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) {
        return new class_2454();
    }

    public class_2454 method_10469(String name, class_175 criterion) {
        return this;
    }
}
