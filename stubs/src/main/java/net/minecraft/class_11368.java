// Stand-in for Minecraft: net.minecraft.storage.ReadView (yarn), for the mod's build and runs.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Optional;

public interface class_11368 {
    <T> Optional<T> method_71426(String key, Codec<T> codec);

    Optional<class_11368> method_71420(String key);
}
