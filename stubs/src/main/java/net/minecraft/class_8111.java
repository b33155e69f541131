// Stand-in for Minecraft: net.minecraft.entity.damage.DamageTypes (yarn), for the mod's build and runs.
package net.minecraft;

/** The vanilla damage types the stand-in deals; bootstrap puts them into the DAMAGE_TYPE registry. */
public final class class_8111 {
    static final class_5321<class_8110> STARVE = key("starve");
    static final class_5321<class_8110> MAGIC = key("magic");
    static final class_5321<class_8110> CRAMMING = key("cramming");
    static final class_5321<class_8110> EXPLOSION = key("explosion");
    static final class_5321<class_8110> PLAYER_EXPLOSION = key("player_explosion");
    static final class_5321<class_8110> PLAYER_ATTACK = key("player_attack");
    static final class_5321<class_8110> ENDER_PEARL = key("ender_pearl");

    private static class_5321<class_8110> key(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
    }

    /** bootstrap */
    public static void method_48842(class_7891<class_8110> registerable) {
        // Only these seven types are registered here, and Minecraft gives both explosion types the
        // scaling always, which this stub's type cannot hold.
        registerable.method_46838(STARVE, new class_8110("starve", 0.0F));
        registerable.method_46838(MAGIC, new class_8110("magic", 0.0F));
        registerable.method_46838(CRAMMING, new class_8110("cramming", 0.0F));
        registerable.method_46838(EXPLOSION, new class_8110("explosion", 0.1F));
        registerable.method_46838(PLAYER_EXPLOSION, new class_8110("explosion.player", 0.1F));
        registerable.method_46838(PLAYER_ATTACK, new class_8110("player", 0.1F));
        registerable.method_46838(ENDER_PEARL, new class_8110("fall", 0.0F));
    }
}
