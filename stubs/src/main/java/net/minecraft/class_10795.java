// Stand-in for Minecraft: net.minecraft.client.render.model.json.MultipartModelConditionBuilder (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_10795 {
    private final Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();

    public <T extends Comparable<T>> class_10795 method_67847(class_2769<T> property, T value) {
        values.put(property, value);
        return this;
    }
}
