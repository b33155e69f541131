// Stand-in for Minecraft: net.minecraft.entity.effect.StatusEffect (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1291 {
    protected class_1291() {
    }

    /** getTranslationKey */
    public String method_5567() {
        class_2960 id = class_7923.field_41174.method_10221(this);
        return "effect." + id.method_12836() + "." + id.method_12832();
    }

    /** applyUpdateEffect: false removes the effect */
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        return true;
    }

    /** canApplyUpdateEffect */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
