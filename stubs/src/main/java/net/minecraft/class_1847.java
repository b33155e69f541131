// Stand-in for Minecraft: net.minecraft.potion.Potions (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8963 = register("healing");
    public static final class_6880<class_1842> field_8965 = register("long_strength");
    public static final class_6880<class_1842> field_8968 = register("night_vision");
    public static final class_6880<class_1842> field_8970 = register("long_weakness");
    public static final class_6880<class_1842> field_8971 = register("long_leaping");
    public static final class_6880<class_1842> field_8972 = register("strong_poison");
    public static final class_6880<class_1842> field_8973 = register("strong_harming");
    public static final class_6880<class_1842> field_8975 = register("weakness");
    public static final class_6880<class_1842> field_8976 = register("strong_slowness");
    public static final class_6880<class_1842> field_8978 = register("strength");
    public static final class_6880<class_1842> field_8979 = register("leaping");
    public static final class_6880<class_1842> field_8980 = register("strong_healing");
    public static final class_6880<class_1842> field_8981 = register("long_night_vision");
    public static final class_6880<class_1842> field_8982 = register("poison");
    public static final class_6880<class_1842> field_8986 = register("regeneration");
    public static final class_6880<class_1842> field_8989 = register("long_slowness");
    public static final class_6880<class_1842> field_8991 = register("water");
    public static final class_6880<class_1842> field_8992 = register("strong_regeneration");
    public static final class_6880<class_1842> field_8993 = register("strong_strength");
    public static final class_6880<class_1842> field_8996 = register("slowness");
    public static final class_6880<class_1842> field_8997 = register("invisibility");
    public static final class_6880<class_1842> field_8998 = register("strong_leaping");
    public static final class_6880<class_1842> field_9000 = register("long_invisibility");
    public static final class_6880<class_1842> field_9002 = register("long_poison");
    public static final class_6880<class_1842> field_9003 = register("long_regeneration");
    public static final class_6880<class_1842> field_9004 = register("harming");

    /**
     * Every potion here is a bare class_1842 with no name or status effects, while each potion the
     * game registers carries its effects, such as poison's.
     */
    private static class_6880<class_1842> register(String id) {
        return class_2378.method_47985(class_7923.field_41179, class_5321.method_29179(class_7924.field_41213, class_2960.method_60656(id)), new class_1842());
    }
}
