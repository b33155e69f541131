// Stand-in for Minecraft: net.minecraft.entity.EntityEquipment (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_10630 {
    private final Map<class_1304, class_1799> map = new EnumMap<>(class_1304.class);

    /** get */
    public class_1799 method_66659(class_1304 slot) {
        return map.getOrDefault(slot, class_1799.field_8037);
    }

    /** put: returns the previous stack */
    public class_1799 method_66660(class_1304 slot, class_1799 stack) {
        class_1799 old = map.put(slot, stack);
        return old == null ? class_1799.field_8037 : old;
    }

    /** tick: nothing in the stand-in needs per-tick equipment work */
    public void method_67512(class_1297 entity) {
    }
}
