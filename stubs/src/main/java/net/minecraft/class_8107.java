// Stand-in for Minecraft: net.minecraft.entity.damage.DamageEffects (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public enum class_8107 {
    field_42278("hurt"); // HURT

    public static final Codec<class_8107> field_42279 = Codec.STRING.comapFlatMap( // CODEC
            name -> name.equals(field_42278.id) ? DataResult.success(field_42278) : DataResult.error(() -> "Unknown damage effects: " + name),
            effects -> effects.id);

    private final String id;

    class_8107(String id) {
        this.id = id;
    }
}
