// Stand-in for Minecraft: net.minecraft.world.rule.GameRule (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;

public final class class_12279<T> {
    final T defaultValue;

    public class_12279(class_5198 category, T defaultValue, Codec<T> codec) {
        this.defaultValue = defaultValue;
    }

    public String method_76150() {
        return class_156.method_646("gamerule", class_7923.field_64374.method_10221(this));
    }
}
