/*
 * Toast that announces molecule names, with a fixed heading above a second line that cycles
 * through the collected names. Names can be added while the toast is showing. addNames flags the
 * toast so the next update restarts its display window from that moment, and the toast stays on
 * screen for a further full interval.
 */
package com.welnoza.minepathy.client.toast;

import com.welnoza.minepathy.core.Mod;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_2477;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

public class MoleculeToast implements class_368 {
    private static final class_2960 TEXTURE = Mod.id("molecule_toast");

    private static final class_2960 MOLECULE_TEXTURE = Mod.id("molecule");

    private static final class_2561 TEXT = class_2561.method_43471("minepathy.toast.molecule");

    /**
     * Collects every name added; duplicates are kept and shown in turn.
     */
    private final List<class_2561> names = new ObjectArrayList<>();
    private class_368.class_369 visibility = class_368.class_369.field_2209;
    private long startTime;
    private boolean justUpdated;
    private int nameIndex;

    public MoleculeToast(List<class_2561> names) {
        this.addNames(names);
    }

    @Override
    public class_368.class_369 method_61988() {
        return this.visibility;
    }

    @Override
    public void method_61989(class_374 manager, long time) {
        if (this.justUpdated) {
            this.justUpdated = false;
            this.startTime = time;
        }

        // Stays visible for 5000 ms scaled by the manager's multiplier, counted from the last time
        // names were added.
        this.visibility = time - this.startTime >= 5000.0 * manager.method_48221() ? class_368.class_369.field_2209 : class_368.class_369.field_2210;

        // Cycle through the names evenly over the display time
        this.nameIndex = (int) (time / Math.max(1.0, 5000.0 * manager.method_48221() / this.names.size()) % this.names.size());
    }

    @Override
    public void method_1986(class_332 ctx, class_327 textRenderer, long startTime) {
        ctx.method_52706(class_10799.field_56883, TEXTURE, 0, 0, this.method_29049(), this.method_29050());
        ctx.method_52706(class_10799.field_56883, MOLECULE_TEXTURE, 6, 6, 18, 18);
        class_2561 name = this.names.get(this.nameIndex);
        // Both lines are trimmed to 130 pixels and reordered for the current language's text
        // direction, then drawn at x 26, to the right of the 18-pixel icon.
        ctx.method_51430(textRenderer, class_2477.method_10517().method_30934(textRenderer.method_1714(TEXT, 130)), 26, 8, -1, false);
        ctx.method_51430(textRenderer, class_2477.method_10517().method_30934(textRenderer.method_1714(name, 130)), 26, 18, -1, false);
    }

    public void addNames(List<class_2561> names) {
        this.names.addAll(names);
        this.justUpdated = true;
    }
}
