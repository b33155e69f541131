// Stand-in for Minecraft: net.minecraft.registry.Registries (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Lifecycle;
import com.mojang.serialization.MapCodec;

public class class_7923 {
    private static final class_2370<class_2378<?>> ROOT = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")), Lifecycle.stable());
    public static final class_2378<? extends class_2378<?>> field_41167 = ROOT;
    public static final class_7922<class_2248> field_41175 = defaulted(class_7924.field_41254, "air");
    public static final class_7922<class_1792> field_41178 = defaulted(class_7924.field_41197, "air");
    public static final class_7922<class_1299<?>> field_41177 = defaulted(class_7924.field_41266, "pig");
    public static final class_2378<class_3414> field_41172 = simple(class_7924.field_41225);
    public static final class_2378<class_1320> field_41190 = simple(class_7924.field_41251);
    public static final class_2378<class_2396<?>> field_41180 = simple(class_7924.field_41210);
    public static final class_2378<class_2591<?>> field_41181 = simple(class_7924.field_41255);
    public static final class_2378<class_9331<?>> field_49658 = simple(class_7924.field_49659);
    public static final class_2378<class_1761> field_44687 = simple(class_7924.field_44688);
    public static final class_2378<MapCodec<? extends class_2248>> field_46591 = simple(class_7924.field_46592);
    public static final class_2378<class_1291> field_41174 = simple(class_7924.field_41208);
    public static final class_2378<class_1842> field_41179 = simple(class_7924.field_41213);
    public static final class_2378<class_1865<?>> field_41189 = simple(class_7924.field_41216);
    public static final class_2378<class_3917<?>> field_41187 = simple(class_7924.field_41207);
    public static final class_2378<class_5712> field_41171 = simple(class_7924.field_41273);
    public static final class_2378<class_10134.class_10135<?>> field_53967 = simple(class_7924.field_53966);
    public static final class_2378<class_12279<?>> field_64374 = simple(class_7924.field_64373);

    private static <T> class_2378<T> simple(class_5321<class_2378<T>> key) {
        return add(key, new class_2370<>(key, Lifecycle.stable()));
    }

    private static <T> class_7922<T> defaulted(class_5321<class_2378<T>> key, String defaultId) {
        return add(key, new class_2348<>(defaultId, key, Lifecycle.stable(), true));
    }

    @SuppressWarnings("unchecked")
    private static <R extends class_2378<?>> R add(class_5321<? extends class_2378<?>> key, R registry) {
        ROOT.method_10272((class_5321<class_2378<?>>) (class_5321<?>) key, registry);
        return registry;
    }

    /** Loads the classes whose static fields register the vanilla content. */
    public static void method_47475() {
        // This stub only loads the holder classes, unlike Minecraft's bootstrap, which also
        // freezes the registries and validates them afterwards.
        Object[] holders = {class_2246.field_10124, class_1802.field_8051, class_1299.field_57582, class_5134.field_23716,
                class_1847.field_8963, class_1294.field_5899, class_3417.field_15152, class_2398.field_11203, class_9334.field_50075,
                class_1865.field_9035};
    }
}
