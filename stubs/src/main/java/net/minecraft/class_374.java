// Stand-in for Minecraft: net.minecraft.client.toast.ToastManager (yarn), for the mod's build and runs.
// Keeps the shown toasts, updates them with the time since each was added and drops those that hide.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.jspecify.annotations.Nullable;

public class class_374 {
    private final class_310 client;
    private final List<Entry> toasts = new ArrayList<>();

    public class_374(class_310 client) {
        this.client = client;
    }

    public void method_1999(class_368 toast) {
        toasts.add(new Entry(toast, System.currentTimeMillis()));
        // Nothing is drawn, so the console shows which toast the client got.
        System.out.println("[Client] toast: " + toast.getClass().getSimpleName());
        class_3414 sound = toast.method_66530();
        if (sound != null) {
            client.method_1483().method_4873(class_1109.method_4758(sound, 1.0F));
        }
    }

    public <T extends class_368> @Nullable T method_1997(Class<? extends T> toastClass, Object type) {
        for (Entry entry : toasts) {
            if (toastClass.isAssignableFrom(entry.toast.getClass()) && entry.toast.method_1987().equals(type)) {
                return toastClass.cast(entry.toast);
            }
        }
        return null;
    }

    public double method_48221() {
        return 1.0;
    }

    /** Updates and draws every toast, removing the ones that became hidden. */
    public void method_1996(class_332 ctx) {
        long now = System.currentTimeMillis();
        toasts.removeIf(entry -> {
            entry.toast.method_61989(this, now - entry.startTime);
            entry.toast.method_1986(ctx, client.field_1772, now - entry.startTime);
            return entry.toast.method_61988() == class_368.class_369.field_2209;
        });
    }

    private record Entry(class_368 toast, long startTime) {
    }
}
