// Stand-in for Minecraft: net.minecraft.recipe.ShapelessRecipe (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;

/** Ingredients in any slots: each filled slot takes a different ingredient, and none is left over. */
public class class_1867 implements class_3955 {
    static final MapCodec<class_1867> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_7710.field_40252.fieldOf("category").forGetter(class_1867::method_45441),
            class_1856.field_46095.listOf().fieldOf("ingredients").forGetter(recipe -> recipe.ingredients),
            class_1799.field_24671.fieldOf("result").forGetter(recipe -> recipe.result)
    ).apply(instance, class_1867::new));

    private final class_7710 category;
    private final List<class_1856> ingredients;
    private final class_1799 result;

    public class_1867(class_7710 category, List<class_1856> ingredients, class_1799 result) {
        this.category = category;
        this.ingredients = ingredients;
        this.result = result;
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        List<class_1799> stacks = input.method_59989().stream().filter(stack -> !stack.method_7960()).toList();
        return stacks.size() == this.ingredients.size() && this.matches(stacks, 0, new boolean[stacks.size()]);
    }

    /** Whether the stacks from index on can each take an ingredient not used yet (trying every choice). */
    private boolean matches(List<class_1799> stacks, int index, boolean[] used) {
        if (index == stacks.size()) return true;
        for (int i = 0; i < this.ingredients.size(); i++) {
            if (used[i] || !this.ingredients.get(i).test(stacks.get(index))) continue;
            used[i] = true;
            if (this.matches(stacks, index + 1, used)) return true;
            used[i] = false;
        }
        return false;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return this.result.method_7972();
    }

    @Override
    public class_1865<class_1867> method_8119() {
        return class_1865.field_9031;
    }

    @Override
    public class_7710 method_45441() {
        return this.category;
    }
}
