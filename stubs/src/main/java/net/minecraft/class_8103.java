// Stand-in for Minecraft: net.minecraft.registry.tag.DamageTypeTags (yarn), for the mod's build and runs.
package net.minecraft;

public class class_8103 {
    public static final class_6862<class_8110> field_42241 = of("bypasses_armor");
    public static final class_6862<class_8110> field_42244 = of("bypasses_resistance");
    public static final class_6862<class_8110> field_42247 = of("is_projectile");
    public static final class_6862<class_8110> field_45065 = of("no_knockback");
    public static final class_6862<class_8110> field_50104 = of("is_player_attack");

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60656(id));
    }
}
