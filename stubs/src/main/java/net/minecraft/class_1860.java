// Stand-in for Minecraft: net.minecraft.recipe.Recipe (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.Erased;
import com.mojang.serialization.MapCodec;

public interface class_1860<T extends class_9695> {
    /** CODEC: the recipe serializer that "type" names reads and writes the other fields */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Codec<class_1860<?>> field_47319 = Erased.<class_1860<?>>mapCodec("Recipe", (ops, map) -> map.get("type") == null
                    ? DataResult.error(() -> "No recipe type in " + map)
                    : class_7923.field_41189.method_39673().parse(ops, map.get("type")).flatMap(serializer -> (DataResult) serializer.method_53736().decode(ops, map)),
            (recipe, ops, prefix) -> ((MapCodec) recipe.method_8119().method_53736()).encode(recipe, ops,
                    prefix.add("type", class_7923.field_41189.method_39673().encodeStart(ops, recipe.method_8119())))).codec();

    boolean method_8115(T input, class_1937 world);

    class_1799 method_8116(T input, class_7225.class_7874 registries);

    class_1865<? extends class_1860<T>> method_8119();
}
