// Stand-in for Minecraft: net.minecraft.state.property.Properties (yarn), for the mod's build and runs.
package net.minecraft;

/**
 * Holds only three of Minecraft's many properties.
 */
public class class_2741 {
    public static final class_2754<class_2350> field_12481 = class_2754.method_11849("facing", class_2350.class, d -> d.method_10166().method_10179());
    public static final class_2754<class_2350> field_12545 = class_2754.method_11849("facing", class_2350.class, d -> d != class_2350.field_11036); // HOPPER_FACING
    public static final class_2754<class_2350.class_2351> field_12529 = class_2754.method_11851("axis", class_2350.class_2351.class,
            class_2350.class_2351.field_11048, class_2350.class_2351.field_11051);
}
