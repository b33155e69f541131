// Stand-in for Minecraft: net.minecraft.entity.attribute.EntityAttributeInstance (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> type;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private final double baseValue;
    boolean trackedChanged; // a tracked attribute's modifiers changed since the server last sent them

    public class_1324(class_6880<class_1320> type, double baseValue) {
        this.type = type;
        this.baseValue = baseValue;
    }

    /** getAttribute */
    public class_6880<class_1320> method_6198() {
        return type;
    }

    /** getModifiers */
    public Collection<class_1322> method_6195() {
        return modifiers.values();
    }

    /** getValue */
    public double method_6194() {
        // Minecraft's getValue also applies ADD_MULTIPLIED_BASE modifiers between these two passes
        // and caches the result until a modifier changes; this stub knows only these two
        // operations and recomputes the value on every call.
        double value = baseValue;
        for (class_1322 modifier : modifiers.values())
            if (modifier.comp_2450() == class_1322.class_1323.field_6328) value += modifier.comp_2449();
        for (class_1322 modifier : modifiers.values())
            if (modifier.comp_2450() == class_1322.class_1323.field_6331) value *= 1 + modifier.comp_2449();
        return type.comp_349().method_6165(value);
    }

    /** getModifier */
    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    /** hasModifier */
    public boolean method_6196(class_2960 id) {
        return modifiers.containsKey(id);
    }

    /** addPersistentModifier */
    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null)
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        onUpdate();
    }

    /** overwritePersistentModifier */
    public void method_61163(class_1322 modifier) {
        modifiers.put(modifier.comp_2447(), modifier);
        onUpdate();
    }

    /** removeModifier */
    public boolean method_6200(class_2960 id) {
        if (modifiers.remove(id) == null) return false;
        onUpdate();
        return true;
    }

    private void onUpdate() {
        trackedChanged |= type.comp_349().tracked;
    }
}
