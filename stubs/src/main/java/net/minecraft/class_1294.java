// Stand-in for Minecraft: net.minecraft.entity.effect.StatusEffects (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5899 = register("poison", new class_8635()); // POISON

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47984(class_7923.field_41174, class_2960.method_60656(id), effect);
    }
}
