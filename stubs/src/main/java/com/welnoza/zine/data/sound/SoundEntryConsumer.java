// Stand-in for zine: com.welnoza.zine.data.sound.SoundEntryConsumer, written from the mod's calls.
package com.welnoza.zine.data.sound;

import com.google.gson.JsonObject;

import net.minecraft.class_3414;

/** Takes the sounds.json entry of a sound event. */
@FunctionalInterface
public interface SoundEntryConsumer {
    void accept(class_3414 event, JsonObject entry);
}
