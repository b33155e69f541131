// Stand-in for Minecraft: net.minecraft.recipe.SmeltingRecipe (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** A furnace turning the ingredient into the result (no furnace is rebuilt); the cooking book category is kept by its name. */
public class class_3861 implements class_1860<class_9696> {
    /**
     * Every field is required here and no group is read, whereas vanilla defaults a missing
     * category to misc, experience to 0 and cookingtime to 200.
     */
    static final MapCodec<class_3861> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.STRING.fieldOf("category").forGetter(recipe -> recipe.category),
            class_1856.field_46095.fieldOf("ingredient").forGetter(recipe -> recipe.ingredient),
            class_1799.field_24671.fieldOf("result").forGetter(recipe -> recipe.result),
            Codec.FLOAT.fieldOf("experience").forGetter(recipe -> recipe.experience),
            Codec.INT.fieldOf("cookingtime").forGetter(recipe -> recipe.cookingTime)
    ).apply(instance, class_3861::new));

    private final String category;
    private final class_1856 ingredient;
    private final class_1799 result;
    private final float experience;
    private final int cookingTime;

    public class_3861(String category, class_1856 ingredient, class_1799 result, float experience, int cookingTime) {
        this.category = category;
        this.ingredient = ingredient;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    @Override
    public boolean method_8115(class_9696 input, class_1937 world) {
        return this.ingredient.test(input.comp_2676());
    }

    @Override
    public class_1799 method_8116(class_9696 input, class_7225.class_7874 registries) {
        return this.result.method_7972();
    }

    @Override
    public class_1865<class_3861> method_8119() {
        return class_1865.field_9042;
    }
}
