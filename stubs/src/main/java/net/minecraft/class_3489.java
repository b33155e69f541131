// Stand-in for Minecraft: net.minecraft.registry.tag.ItemTags (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Declares only eight item tags, unlike Minecraft's ItemTags, which declares many more.
 */
public class class_3489 {
    public static final class_6862<class_1792> field_15528 = of("saplings");
    public static final class_6862<class_1792> field_15534 = of("wooden_slabs");
    public static final class_6862<class_1792> field_15544 = of("wool");
    public static final class_6862<class_1792> field_15558 = of("leaves");
    public static final class_6862<class_1792> field_36269 = of("dirt");
    public static final class_6862<class_1792> field_38837 = of("dampens_vibrations");
    public static final class_6862<class_1792> field_54554 = of("gaze_disguise_equipment");
    public static final class_6862<class_1792> field_56530 = of("eggs");

    private static class_6862<class_1792> of(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
    }
}
