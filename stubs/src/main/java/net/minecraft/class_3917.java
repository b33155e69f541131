// Stand-in for Minecraft: net.minecraft.screen.ScreenHandlerType (yarn), for the mod's build and runs.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public static final class_3917<class_1707> field_17326 = register("generic_9x3", (syncId, inventory) -> new class_1707(class_3917.field_17326, syncId, inventory, new class_1277(27), 3));
    public static final class_3917<class_1714> field_17333 = register("crafting", class_1714::new);
    /**
     * The factory is dropped, so no handler is created, unlike vanilla's type.
     */
    public class_3917(class_3918<T> factory) {
    }

    private static <T extends class_1703> class_3917<T> register(String id, class_3918<T> factory) {
        return class_2378.method_39197(class_7923.field_41187, class_5321.method_29179(class_7924.field_41207, class_2960.method_60656(id)), new class_3917<>(factory));
    }

    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
