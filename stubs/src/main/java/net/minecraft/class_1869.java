// Stand-in for Minecraft: net.minecraft.recipe.ShapedRecipe (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.Map;

/** Rows of symbols, each bound by the key to an ingredient (a space: an empty slot), matching the grid's filled rectangle or its mirror image. */
public class class_1869 implements class_3955 {
    private static final Codec<Character> SYMBOL = Codec.STRING.comapFlatMap(symbol -> symbol.length() == 1
            ? DataResult.success(symbol.charAt(0)) : DataResult.error(() -> "Not a single character: " + symbol), String::valueOf);
    /**
     * The pattern is used as written: unlike the game's reader, nothing checks that rows are
     * equally long or that every symbol is in the key, and blank edge rows and columns are not
     * trimmed.
     */
    static final MapCodec<class_1869> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            class_7710.field_40252.fieldOf("category").forGetter(class_1869::method_45441),
            Codec.unboundedMap(SYMBOL, class_1856.field_46095).fieldOf("key").forGetter(recipe -> recipe.key),
            Codec.STRING.listOf().fieldOf("pattern").forGetter(recipe -> recipe.pattern),
            class_1799.field_24671.fieldOf("result").forGetter(recipe -> recipe.result)
    ).apply(instance, class_1869::new));

    private final class_7710 category;
    private final Map<Character, class_1856> key;
    private final List<String> pattern;
    private final class_1799 result;

    public class_1869(class_7710 category, Map<Character, class_1856> key, List<String> pattern, class_1799 result) {
        this.category = category;
        this.key = key;
        this.pattern = pattern;
        this.result = result;
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 world) {
        if (input.method_59992() != this.pattern.size() || input.method_59991() != this.pattern.getFirst().length()) return false;
        return this.matches(input, false) || this.matches(input, true);
    }

    private boolean matches(class_9694 input, boolean mirrored) {
        for (int y = 0; y < input.method_59992(); y++) {
            for (int x = 0; x < input.method_59991(); x++) {
                char symbol = this.pattern.get(y).charAt(mirrored ? input.method_59991() - 1 - x : x);
                class_1799 stack = input.method_59985(x, y);
                // A symbol missing from the key throws here, at matching time, instead of failing
                // when the recipe loads.
                if (symbol == ' ' ? !stack.method_7960() : !this.key.get(symbol).test(stack)) return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 registries) {
        return this.result.method_7972();
    }

    @Override
    public class_1865<class_1869> method_8119() {
        return class_1865.field_9035;
    }

    @Override
    public class_7710 method_45441() {
        return this.category;
    }
}
