// Stand-in for Minecraft: net.minecraft.data.DataWriter (yarn), for the mod's build and runs.
package net.minecraft;

import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface class_7403 {
    class_7403 field_39439 = (path, data, hashCode) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };

    void method_43346(Path path, byte[] data, HashCode hashCode) throws IOException;
}
