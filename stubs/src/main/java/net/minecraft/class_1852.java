// Stand-in for Minecraft: net.minecraft.recipe.SpecialCraftingRecipe (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_1852 implements class_3955 {
    public class_1852(class_7710 category) {
    }

    @Override
    public abstract class_1865<? extends class_1852> method_8119();

    public static class class_1866<T extends class_3955> implements class_1865<T> {
        private final MapCodec<T> codec;

        /** A special recipe has no fields; the category is not read in the stand-in (always misc). */
        public class_1866(class_7711<T> factory) {
            this.codec = MapCodec.unit(factory.create(class_7710.field_40251));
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
