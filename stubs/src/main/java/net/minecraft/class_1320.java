// Stand-in for Minecraft: net.minecraft.entity.attribute.EntityAttribute (yarn), for the mod's build and runs.
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback;
    boolean tracked;

    protected class_1320(String translationKey, double fallback) {
        this.translationKey = translationKey;
        this.fallback = fallback;
    }

    /** getDefaultValue */
    public double method_6169() {
        return fallback;
    }

    /** setTracked: a server player's changes to it are sent to its client */
    public class_1320 method_26829(boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    /** clamp */
    public double method_6165(double value) {
        return value;
    }

    /** getTranslationKey */
    public String method_26830() {
        return translationKey;
    }
}
