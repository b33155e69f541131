// Stand-in for Minecraft: net.minecraft.recipe.SpecialCraftingRecipe (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_1852 implements class_3955 {
    private final class_7710 category;

    public class_1852(class_7710 category) {
        this.category = category;
    }

    @Override
    public class_7710 method_45441() {
        return this.category;
    }

    @Override
    public abstract class_1865<? extends class_1852> method_8119();

    public static class class_1866<T extends class_3955> implements class_1865<T> {
        private final MapCodec<T> codec;

        /** A special recipe's only field is its category. */
        public class_1866(class_7711<T> factory) {
            // A missing "category" fails to decode here, while the game's special recipe
            // serializer falls back to the misc category.
            this.codec = class_7710.field_40252.fieldOf("category").xmap(factory::create, class_3955::method_45441);
        }

        @Override
        public MapCodec<T> method_53736() {
            return this.codec;
        }

        @FunctionalInterface
        public interface class_7711<T extends class_3955> {
            T create(class_7710 category);
        }
    }
}
