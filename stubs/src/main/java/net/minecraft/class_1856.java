// Stand-in for Minecraft: net.minecraft.recipe.Ingredient (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Predicate;

/** Items or an item tag; with components, Fabric API's components ingredient (only stacks carrying those changes). */
public final class class_1856 implements Predicate<class_1799> {
    private static final Codec<class_6862<class_1792>> TAG = Codec.STRING.comapFlatMap(id -> id.startsWith("#")
            ? class_2960.method_29186(id.substring(1)).map(tag -> class_6862.method_40092(class_7924.field_41197, tag))
            : DataResult.error(() -> "Not a tag: " + id), tag -> "#" + tag.comp_327());
    private static final Codec<List<class_1792>> ITEMS = Codec.either(class_7923.field_41178.method_39673(), class_7923.field_41178.method_39673().listOf())
            .xmap(items -> items.map(List::of, list -> list), items -> items.size() == 1 ? Either.left(items.getFirst()) : Either.right(items));
    private static final Codec<class_1856> VANILLA = Codec.either(TAG, ITEMS)
            .xmap(entries -> new class_1856(entries, class_9326.field_49588), ingredient -> ingredient.entries);
    /** CODEC: "ns:item", "#ns:tag" or a list of items; Fabric's {"fabric:type": "fabric:components", "base", "components"} */
    public static final Codec<class_1856> field_46095 = Codec.either(VANILLA, RecordCodecBuilder.<class_1856>create(instance -> instance.group(
            Codec.STRING.fieldOf("fabric:type").forGetter(ingredient -> "fabric:components"),
            VANILLA.fieldOf("base").forGetter(ingredient -> new class_1856(ingredient.entries, class_9326.field_49588)),
            class_9326.field_49589.fieldOf("components").forGetter(ingredient -> ingredient.components)
    ).apply(instance, (type, base, components) -> new class_1856(base.entries, components)))).xmap(Either::unwrap,
            ingredient -> ingredient.components.equals(class_9326.field_49588) ? Either.left(ingredient) : Either.right(ingredient));

    private final Either<class_6862<class_1792>, List<class_1792>> entries;
    private final class_9326 components;

    private class_1856(Either<class_6862<class_1792>, List<class_1792>> entries, class_9326 components) {
        this.entries = entries;
        this.components = components;
    }

    public static class_1856 method_8101(class_1935 item) {
        return method_8091(item);
    }

    public static class_1856 method_8091(class_1935... items) {
        // An empty item list or one holding air is accepted here, and the empty one matches
        // nothing; the game's Ingredient throws for either.
        return new class_1856(Either.right(Arrays.stream(items).map(class_1935::method_8389).toList()), class_9326.field_49588);
    }

    /** fromTag (the game takes the tag's entry list) */
    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(Either.left(tag), class_9326.field_49588);
    }

    /** Stand-in helper (Fabric API's ComponentsIngredient): the base's stacks that carry these component changes. */
    public static class_1856 withComponents(class_1856 base, class_9326 components) {
        return new class_1856(base.entries, components);
    }

    @Override
    public boolean test(class_1799 stack) {
        if (!this.entries.map(stack::method_31573, items -> items.contains(stack.method_7909()))) return false;
        for (Map.Entry<class_9331<?>, Optional<?>> change : this.components.method_57846()) {
            if (!Objects.equals(Optional.ofNullable(stack.method_58694(change.getKey())), change.getValue())) return false;
        }
        return true;
    }
}
