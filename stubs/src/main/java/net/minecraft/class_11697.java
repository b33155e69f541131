// Stand-in for Minecraft: net.minecraft.client.texture.AtlasManager (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11697 implements class_11701 {
    private final Map<class_2960, class_1059> atlases = new HashMap<>();

    public class_1059 method_73025(class_2960 id) {
        return atlases.computeIfAbsent(id, class_1059::new);
    }

    @Override
    public class_1058 method_73030(class_4730 id) {
        return method_73025(id.atlasId()).method_73023();
    }
}
