/*
 * Toast for sickness: draws its background, an icon, and the translated message wrapped to 130
 * pixels, and supplies a sickness sound event. It keeps no timer of its own; visibility depends
 * only on the elapsed time passed to update.
 */
package com.welnoza.minepathy.client.toast;

import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModSounds;

import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_368;
import net.minecraft.class_374;
import net.minecraft.class_5481;

import org.jspecify.annotations.Nullable;

public class SicknessToast implements class_368 {
    private static final class_2960 TEXTURE = Mod.id("sickness_toast");

    private static final class_2960 SICKNESS_TEXTURE = Mod.id("sickness");

    private static final class_2561 TEXT = class_2561.method_43471("minepathy.toast.sickness");

    private class_368.class_369 visibility = class_368.class_369.field_2209;

    @Override
    public class_368.class_369 method_61988() {
        return this.visibility;
    }

    @Override
    public void method_61989(class_374 manager, long time) {
        // Shows until the elapsed time reaches 5000 ms times the manager's multiplier; with a
        // multiplier of 2 that is 10000 ms.
        this.visibility = time >= 5000.0 * manager.method_48221() ? class_368.class_369.field_2209 : class_368.class_369.field_2210;
    }

    @Override
    public @Nullable class_3414 method_66530() {
        return ModSounds.UI_TOAST_SICKNESS;
    }

    @Override
    public void method_1986(class_332 ctx, class_327 textRenderer, long startTime) {
        ctx.method_52706(class_10799.field_56883, TEXTURE, 0, 0, this.method_29049(), this.method_29050());
        ctx.method_52706(class_10799.field_56883, SICKNESS_TEXTURE, 6, 6, 18, 18);
        List<class_5481> texts = textRenderer.method_1728(TEXT, 130);

        // Only the first two wrapped lines fit, drawn at y 8 and y 18; longer messages are cut
        // off.
        for (int i = 0; i < Math.min(texts.size(), 2); i++) {
            ctx.method_51430(textRenderer, texts.get(i), 26, 8 + 10 * i, -1, false);
        }
    }
}
