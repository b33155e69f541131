// Stand-in for Minecraft: net.minecraft.entity.attribute.EntityAttributes (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Only these seven attributes are registered in this stub, while the game's class also registers
 * many others, such as armor and luck.
 */
public class class_5134 {
    public static final class_6880<class_1320> field_23716 = register("max_health", new class_1329("attribute.name.max_health", 20.0, 1.0, 1024.0).method_26829(true)); // MAX_HEALTH
    public static final class_6880<class_1320> field_23719 = register("movement_speed", new class_1329("attribute.name.movement_speed", 0.7, 0.0, 1024.0).method_26829(true)); // MOVEMENT_SPEED
    public static final class_6880<class_1320> field_23721 = register("attack_damage", new class_1329("attribute.name.attack_damage", 2.0, 0.0, 2048.0)); // ATTACK_DAMAGE
    public static final class_6880<class_1320> field_49076 = register("block_break_speed", new class_1329("attribute.name.block_break_speed", 1.0, 0.0, 1024.0).method_26829(true)); // BLOCK_BREAK_SPEED
    public static final class_6880<class_1320> field_49078 = register("gravity", new class_1329("attribute.name.gravity", 0.08, -1.0, 1.0).method_26829(true)); // GRAVITY
    public static final class_6880<class_1320> field_47758 = register("block_interaction_range", new class_1329("attribute.name.block_interaction_range", 4.5, 0.0, 64.0).method_26829(true)); // BLOCK_INTERACTION_RANGE
    public static final class_6880<class_1320> field_47759 = register("entity_interaction_range", new class_1329("attribute.name.entity_interaction_range", 3.0, 0.0, 64.0).method_26829(true)); // ENTITY_INTERACTION_RANGE

    private static class_6880<class_1320> register(String id, class_1320 attribute) {
        return class_2378.method_47984(class_7923.field_41190, class_2960.method_60656(id), attribute);
    }
}
