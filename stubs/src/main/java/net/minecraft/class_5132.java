// Stand-in for Minecraft: net.minecraft.entity.attribute.DefaultAttributeContainer (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes (with base values) an entity starts with. */
public class class_5132 {
    private final Map<class_6880<class_1320>, Double> baseValues;

    private class_5132(Map<class_6880<class_1320>, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    /** Fresh instances for one entity. */
    public Map<class_6880<class_1320>, class_1324> createInstances() {
        Map<class_6880<class_1320>, class_1324> instances = new LinkedHashMap<>();
        baseValues.forEach((type, base) -> instances.put(type, new class_1324(type, base)));
        return instances;
    }

    /** builder */
    public static class_5133 method_26861() {
        return new class_5133();
    }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> baseValues = new LinkedHashMap<>();

        /** add with the attribute's default value */
        public class_5133 method_26867(class_6880<class_1320> attribute) {
            return method_26868(attribute, attribute.comp_349().method_6169());
        }

        /** add */
        public class_5133 method_26868(class_6880<class_1320> attribute, double baseValue) {
            baseValues.put(attribute, baseValue);
            return this;
        }

        /** build */
        public class_5132 method_26866() {
            return new class_5132(baseValues);
        }
    }
}
