// Stand-in for Minecraft: net.minecraft.sound.SoundEvents (yarn), for the mod's build and runs.
package net.minecraft;

public class class_3417 {
    public static final class_6880.class_6883<class_3414> field_15152 = class_2378.method_47984(class_7923.field_41172,
            class_2960.method_60656("entity.generic.explode"), class_3414.method_47908(class_2960.method_60656("entity.generic.explode")));

    static class_3414 register(String id) {
        return class_2378.method_10226(class_7923.field_41172, id, class_3414.method_47908(class_2960.method_60656(id)));
    }
}
