// Stand-in for Minecraft: net.minecraft.recipe.SpecialCraftingRecipe (yarn), for the mod's build and runs.
package net.minecraft;

public abstract class class_1852 implements class_3955 {
    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    @Override
    public abstract class_1865<? extends class_1852> method_8119();

    @Override
    public class_7710 method_45441() {
        return this.category;
    }

    public static class class_1866<T extends class_3955> implements class_1865<T> {
        public class_1866(class_7711<T> factory) {
        }

        @FunctionalInterface
        public interface class_7711<T extends class_3955> {
            T create(class_7710 category);
        }
    }
}
