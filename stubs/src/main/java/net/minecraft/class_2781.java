// Stand-in for Minecraft: net.minecraft.network.packet.s2c.play.EntityAttributesS2CPacket (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An entity's changed attributes, each with a copy of its modifiers (base values never change in the stand-in). */
public class class_2781 implements class_2596<class_2602> {
    private final int entityId;
    private final Map<class_6880<class_1320>, List<class_1322>> entries = new LinkedHashMap<>();

    public class_2781(int entityId, Collection<class_1324> attributes) {
        this.entityId = entityId;
        for (class_1324 instance : attributes) {
            entries.put(instance.method_6198(), List.copyOf(instance.method_6195()));
        }
    }

    public int entityId() {
        return entityId;
    }

    public Map<class_6880<class_1320>, List<class_1322>> entries() {
        return entries;
    }
}
