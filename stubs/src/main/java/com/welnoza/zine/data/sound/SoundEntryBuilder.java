// Stand-in for zine: com.welnoza.zine.data.sound.SoundEntryBuilder, written from the mod's calls.
package com.welnoza.zine.data.sound;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/**
 * The sounds.json entry of one event. Its files are named after the event's id with dots as
 * slashes, numbered from 1 when there are variants: {@code minepathy:item/swab/sample1}.
 */
public final class SoundEntryBuilder {
    private final class_3414 event;
    private final JsonArray sounds = new JsonArray();
    private String subtitle;

    private SoundEntryBuilder(class_3414 event) {
        this.event = event;
    }

    public static SoundEntryBuilder of(class_3414 event) {
        return new SoundEntryBuilder(event);
    }

    /** Written as {@code subtitles.<key>}, the key a language file holds for the event. */
    public SoundEntryBuilder subtitle(String key) {
        this.subtitle = "subtitles." + key;
        return this;
    }

    /** One file, named after the event. */
    public SoundEntryBuilder with() {
        sounds.add(fileName(event, ""));
        return this;
    }

    public SoundEntryBuilder withVariants(int count) {
        return withFilesOf(event, count);
    }

    /** Plays another event's sounds. */
    public SoundEntryBuilder withEvent(class_3414 other) {
        JsonObject sound = new JsonObject();
        sound.addProperty("name", id(other).toString());
        sound.addProperty("type", "event");
        sounds.add(sound);
        return this;
    }

    SoundEntryBuilder withFilesOf(class_3414 source, int count) {
        for (int i = 1; i <= count; i++) sounds.add(fileName(source, String.valueOf(i)));
        return this;
    }

    public void offerTo(SoundEntryConsumer consumer) {
        JsonObject entry = new JsonObject();
        if (subtitle != null) entry.addProperty("subtitle", subtitle);
        entry.add("sounds", sounds);
        consumer.accept(event, entry);
    }

    private static String fileName(class_3414 event, String suffix) {
        class_2960 id = id(event);
        return id.method_12836() + ":" + id.method_12832().replace('.', '/') + suffix;
    }

    static class_2960 id(class_3414 event) {
        return class_7923.field_41172.method_10221(event);
    }
}
