// Stand-in for Minecraft: net.minecraft.recipe.input.SingleStackRecipeInput (yarn), for the mod's build and runs.
package net.minecraft;

public record class_9696(class_1799 comp_2676) implements class_9695 {
    @Override
    public int method_59983() {
        return 1;
    }
}
