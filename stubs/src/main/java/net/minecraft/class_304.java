// Stand-in for Minecraft: net.minecraft.client.option.KeyBinding (yarn), for the mod's build and runs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    private static final Map<Integer, class_304> KEY_TO_BINDINGS = new HashMap<>();
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, int code) {
        this.code = code;
        KEY_TO_BINDINGS.put(code, this);
    }

    public boolean method_1417(class_11908 input) {
        return input.key() == code;
    }

    /** onKeyPressed: counts a press of the binding on this key, for the client's next tick */
    public static void method_1420(int key) {
        class_304 binding = KEY_TO_BINDINGS.get(key);
        if (binding != null) {
            binding.timesPressed++;
        }
    }

    /** wasPressed: takes one counted press */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
