// Stand-in for Minecraft: net.minecraft.world.event.GameEvent (yarn), for the mod's build and runs.
package net.minecraft;

import org.jspecify.annotations.Nullable;

public record class_5712(int notificationRadius) {
    public static final class_6880.class_6883<class_5712> field_28739 = register("equip");
    public static final class_6880.class_6883<class_5712> field_28740 = register("unequip");
    public static final class_6880.class_6883<class_5712> field_39446 = register("teleport");

    private static class_6880.class_6883<class_5712> register(String id) {
        return class_2378.method_47985(class_7923.field_41171, class_5321.method_29179(class_7924.field_41273, class_2960.method_60656(id)), new class_5712(16));
    }

    public record class_7397(@Nullable class_1297 sourceEntity, @Nullable class_2680 affectedState) {
        public static class_7397 method_43285(@Nullable class_1297 sourceEntity) {
            return new class_7397(sourceEntity, null);
        }
    }
}
