// Stand-in for Fabric API: net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags, written for this project.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/** The shared c: item tags the mod uses; their contents are read from data/c/tags/item/*.json. */
public final class ConventionalItemTags {
    /**
     * This stub declares only these c: tags, while Fabric API's ConventionalItemTags declares many
     * more; each key is built from the "c" namespace and the path given, so "foods/berry" gives
     * c:foods/berry.
     */
    public static final class_6862<class_1792> NATURAL_LOGS = register("natural_logs");
    public static final class_6862<class_1792> SEEDS = register("seeds");
    public static final class_6862<class_1792> FLOWERS = register("flowers");
    public static final class_6862<class_1792> CROPS = register("crops");
    public static final class_6862<class_1792> MUSHROOMS = register("mushrooms");
    public static final class_6862<class_1792> BERRY_FOODS = register("foods/berry");
    public static final class_6862<class_1792> FRUIT_FOODS = register("foods/fruit");
    public static final class_6862<class_1792> RAW_MEAT_FOODS = register("foods/raw_meat");
    public static final class_6862<class_1792> RAW_FISH_FOODS = register("foods/raw_fish");
    public static final class_6862<class_1792> BONES = register("bones");
    public static final class_6862<class_1792> FEATHERS = register("feathers");
    public static final class_6862<class_1792> LEATHERS = register("leathers");
    public static final class_6862<class_1792> FERTILIZERS = register("fertilizers");
    public static final class_6862<class_1792> STRINGS = register("strings");
    public static final class_6862<class_1792> HUMANOID_ARMORS = register("humanoid_armors");
    public static final class_6862<class_1792> COPPER_INGOTS = register("ingots/copper");
    public static final class_6862<class_1792> AMETHYST_GEMS = register("gems/amethyst");
    public static final class_6862<class_1792> REDSTONE_DUSTS = register("dusts/redstone");
    public static final class_6862<class_1792> IRON_NUGGETS = register("nuggets/iron");

    private static class_6862<class_1792> register(String path) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("c", path));
    }
}
