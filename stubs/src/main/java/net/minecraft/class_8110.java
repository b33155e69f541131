// Stand-in for Minecraft: net.minecraft.entity.damage.DamageType (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Message id, exhaustion and effects; damage scaling is not modelled and always written as the vanilla default. */
public record class_8110(String comp_1242, float comp_1244, class_8107 comp_1245) {
    private static final String SCALING = "when_caused_by_living_non_player";
    public static final Codec<class_8110> field_42916 = RecordCodecBuilder.create(instance -> instance.group( // CODEC
            Codec.STRING.fieldOf("message_id").forGetter(class_8110::comp_1242),
            Codec.STRING.optionalFieldOf("scaling", SCALING).forGetter(type -> SCALING),
            Codec.FLOAT.fieldOf("exhaustion").forGetter(class_8110::comp_1244),
            class_8107.field_42279.optionalFieldOf("effects", class_8107.field_42278).forGetter(class_8110::comp_1245)
    ).apply(instance, (msgId, scaling, exhaustion, effects) -> new class_8110(msgId, exhaustion, effects)));

    public class_8110(String msgId, float exhaustion) {
        this(msgId, exhaustion, class_8107.field_42278);
    }
}
