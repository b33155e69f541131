// Stand-in for Minecraft: net.minecraft.sound.BlockSoundGroup (yarn), for the mod's build and runs.
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_17734 = vanilla("lantern");
    public static final class_2498 field_61430 = vanilla("shelf");

    private final class_3414 breakSound;
    private final class_3414 stepSound;
    private final class_3414 placeSound;
    private final class_3414 hitSound;
    private final class_3414 fallSound;

    /**
     * Volume and pitch are dropped here, while Minecraft's BlockSoundGroup keeps both and returns
     * them from its own getters.
     */
    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static class_2498 vanilla(String block) {
        String prefix = "block." + block + ".";
        return new class_2498(1.0f, 1.0f, class_3417.register(prefix + "break"), class_3417.register(prefix + "step"),
                class_3417.register(prefix + "place"), class_3417.register(prefix + "hit"), class_3417.register(prefix + "fall"));
    }

    public class_3414 method_10595() {
        return breakSound;
    }

    public class_3414 method_10594() {
        return stepSound;
    }

    public class_3414 method_10598() {
        return placeSound;
    }

    public class_3414 method_10596() {
        return hitSound;
    }

    public class_3414 method_10593() {
        return fallSound;
    }
}
