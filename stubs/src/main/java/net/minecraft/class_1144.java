// Stand-in for Minecraft: net.minecraft.client.sound.SoundManager (yarn), for the mod's build and runs.
// No audio: tickable sounds are ticked until done, so their logic runs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    private final List<class_1117> tickable = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        if (sound instanceof class_1117 moving) {
            tickable.add(moving);
        }
    }

    public void method_18670() {
        tickable.removeIf(sound -> {
            sound.method_16896();
            return sound.method_4793();
        });
    }
}
