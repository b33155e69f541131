// Stand-in for Minecraft: net.minecraft.entity.attribute.EntityAttributeModifier (yarn), for the mod's build and runs.
package net.minecraft;

/** A modifier keyed by its id: value added to the base (ADD_VALUE) or multiplying the total (ADD_MULTIPLIED_TOTAL). */
public record class_1322(class_2960 comp_2447, double comp_2449, class_1322.class_1323 comp_2450) {
    public enum class_1323 {
        field_6328, // ADD_VALUE
        field_6331 // ADD_MULTIPLIED_TOTAL
    }
}
