// Stand-in for Minecraft: net.minecraft.component.type.ConsumableComponents (yarn), for the mod's build and runs.
package net.minecraft;

public class class_10128 {
    public static final class_10124 field_53739 = method_62858().method_62851();
    public static final class_10124 field_53740 = method_62859().method_62851();

    public static class_10124.class_10125 method_62858() {
        return new class_10124.class_10125(1.6F, class_1839.field_8950, "entity.generic.eat");
    }

    /**
     * The built drink keeps particles on, since the build step always sets them; Minecraft's drink
     * turns them off.
     */
    public static class_10124.class_10125 method_62859() {
        return new class_10124.class_10125(1.6F, class_1839.field_8946, "entity.generic.drink");
    }
}
