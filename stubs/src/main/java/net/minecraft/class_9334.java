// Stand-in for Minecraft: net.minecraft.component.DataComponentTypes (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.UnaryOperator;

/** The vanilla component types the mod and the stand-ins use; those without a codec here are not saved. */
public class class_9334 {
    public static final class_9331<Integer> field_50071 = register("max_stack_size",
            b -> b.method_57881(Codec.intRange(1, 99)).method_57882(class_9135.field_48550));
    public static final class_9331<class_9275> field_49623 = register("block_state",
            b -> b.method_57881(class_9275.field_49285).method_57882(class_9275.field_49286).method_59871());
    public static final class_9331<class_1844> field_49651 = register("potion_contents",
            b -> b.method_57881(class_1844.field_49275).method_57882(class_1844.field_49276).method_59871());
    public static final class_9331<Integer> field_50072 = register("max_damage",
            b -> b.method_57881(Codec.intRange(1, Integer.MAX_VALUE)).method_57882(class_9135.field_48550));
    public static final class_9331<Integer> field_49629 = register("damage",
            b -> b.method_57881(Codec.intRange(0, Integer.MAX_VALUE)).method_57882(class_9135.field_48550));
    /**
     * This type and the next six get neither codec in this stub, so ComponentChanges' codec and
     * packet codec skip them, unlike Minecraft, where each has both.
     */
    public static final class_9331<class_9304> field_49633 = register("enchantments", b -> b);
    public static final class_9331<class_4174> field_50075 = register("food", b -> b);
    public static final class_9331<class_10124> field_53964 = register("consumable", b -> b);
    public static final class_9331<class_10131> field_53965 = register("use_remainder", b -> b);
    public static final class_9331<class_10192> field_54196 = register("equippable", b -> b);
    public static final class_9331<class_10712> field_56400 = register("tooltip_display", b -> b);
    public static final class_9331<class_12127> field_63634 = register("use_effects", b -> b);
    public static final class_9331<class_9791<class_8110>> field_63636 = register("damage_type",
            b -> b.method_57881(class_9791.method_60740(class_7924.field_42534)).method_57882(class_9791.method_60741(class_7924.field_42534)));

    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> builder) {
        return class_2378.method_10226(class_7923.field_49658, id, builder.apply(class_9331.method_57873()).method_57880());
    }
}
