// Stand-in for Minecraft: net.minecraft.client.Keyboard (yarn), for the mod's build and runs.
// What the window reports of the keys: a press goes to the open screen, else to the key bindings.
package net.minecraft;

public class class_309 {
    private final class_310 client;

    public class_309(class_310 client) {
        this.client = client;
    }

    /** onKey: action 1 is a press */
    public void method_1466(long window, int action, class_11908 input) {
        if (action != 1) {
            return;
        }
        if (client.field_1755 != null) {
            client.field_1755.method_25404(input);
        } else {
            class_304.method_1420(input.key());
        }
    }
}
