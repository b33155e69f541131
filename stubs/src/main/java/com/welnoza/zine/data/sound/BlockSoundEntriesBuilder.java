// Stand-in for zine: com.welnoza.zine.data.sound.BlockSoundEntriesBuilder, written from the mod's calls.
package com.welnoza.zine.data.sound;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2498;
import net.minecraft.class_3414;

/** The sounds.json entries of a block sound group's five events, with vanilla's generic subtitles. */
public final class BlockSoundEntriesBuilder {
    private final class_2498 group;
    private final Map<Type, SoundEntryBuilder> entries = new EnumMap<>(Type.class);

    private BlockSoundEntriesBuilder(class_2498 group) {
        this.group = group;
    }

    public static BlockSoundEntriesBuilder of(class_2498 group) {
        return new BlockSoundEntriesBuilder(group);
    }

    public BlockSoundEntriesBuilder withVariants(Type type, int count) {
        return withVariants(type, type, count);
    }

    /** {@code type}'s event plays {@code filesFrom}'s files. */
    public BlockSoundEntriesBuilder withVariants(Type type, Type filesFrom, int count) {
        SoundEntryBuilder entry = SoundEntryBuilder.of(type.sound.apply(group));
        if (type.subtitle != null) entry.subtitle(type.subtitle);
        entries.put(type, entry.withFilesOf(filesFrom.sound.apply(group), count));
        return this;
    }

    public void offerTo(SoundEntryConsumer consumer) {
        entries.values().forEach(entry -> entry.offerTo(consumer));
    }

    public enum Type {
        BREAK(class_2498::method_10595, "block.generic.break"),
        PLACE(class_2498::method_10598, "block.generic.place"),
        STEP(class_2498::method_10594, "block.generic.footsteps"),
        HIT(class_2498::method_10596, "block.generic.hit"),
        FALL(class_2498::method_10593, null);

        private final Function<class_2498, class_3414> sound;
        private final String subtitle;

        Type(Function<class_2498, class_3414> sound, String subtitle) {
            this.sound = sound;
            this.subtitle = subtitle;
        }
    }
}
