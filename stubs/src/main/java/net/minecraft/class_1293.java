// Stand-in for Minecraft: net.minecraft.entity.effect.StatusEffectInstance (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** getEffectType */
    public class_6880<class_1291> method_5579() {
        return type;
    }

    /** getDuration */
    public int method_5584() {
        return duration;
    }

    /** getTranslationKey */
    public String method_5586() {
        return type.comp_349().method_5567();
    }

    /** update: one tick of the effect; false once it has run out */
    public boolean method_5585(class_3218 world, class_1309 entity) {
        if (duration <= 0) return false;
        if (type.comp_349().method_5552(duration, amplifier) && !type.comp_349().method_5572(world, entity, amplifier)) return false;
        return --duration > 0;
    }
}
