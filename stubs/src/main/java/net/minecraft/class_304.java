// Stand-in for Minecraft: net.minecraft.client.option.KeyBinding (yarn), for the mod's build and runs.
package net.minecraft;

public class class_304 {
    private final int code;

    public class_304(String translationKey, int code) {
        this.code = code;
    }

    public boolean method_1417(class_11908 input) {
        return input.key() == code;
    }
}
