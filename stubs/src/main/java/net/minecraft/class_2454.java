// Stand-in for Minecraft: net.minecraft.data.recipe.CookingRecipeJsonBuilder (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2454 implements class_5797 {
    private final class_1856 input;
    private final class_1792 output;
    private final float experience;
    private final int cookingTime;

    private class_2454(class_1856 input, class_1935 output, float experience, int cookingTime) {
        this.input = input;
        this.output = output.method_8389();
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /** createSmelting: the stand-in's recipe categories hold no food, so a block item smelts under blocks, the rest under misc */
    public static class_2454 method_17802(class_1856 input, class_7800 category, class_1935 output, float experience, int cookingTime) {
        return new class_2454(input, output, experience, cookingTime);
    }

    public class_2454 method_10469(String name, class_175 criterion) {
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return this.output;
    }

    @Override
    public void method_17972(class_8790 exporter, class_5321<class_1860<?>> recipeKey) {
        exporter.method_53819(recipeKey, new class_3861(this.output instanceof class_1747 ? "blocks" : "misc", this.input,
                new class_1799(this.output), this.experience, this.cookingTime));
    }
}
