/*
 * Shows one disease in the microscope as a slowly spinning model tile with a cached tooltip. The
 * constructor seeds a random source from the disease UUID to pick a spin axis and starting angle,
 * builds the model from the layer that matches the disease's appearance, and builds the tooltip.
 * tick advances the spin, the draw method blends the last two orientations, and a click hands the
 * disease to the callback passed in by the owning screen. The tooltip is built once and stored, so
 * updateTooltip must be called again whenever the disease's name changes.
 */
package com.welnoza.minepathy.client.screen;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.state.DiseaseModelGuiElementRenderState;
import com.welnoza.minepathy.common.disease.Disease;
import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.core.Mod;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_10799;
import net.minecraft.class_11909;
import net.minecraft.class_12249;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3532;
import net.minecraft.class_3879;
import net.minecraft.class_3902;
import net.minecraft.class_5250;
import net.minecraft.class_5481;
import net.minecraft.class_5819;
import net.minecraft.class_6382;
import net.minecraft.class_7919;
import net.minecraft.class_9848;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class DiseaseWidget extends class_339 {

    private static final class_2960 SELECTION_TEXTURE = Mod.id("microscope/selection");
    private final class_3879<class_3902> model;
    private final class_2960 texture;
    private final int color;
    private final Vector3f axis;
    private final Quaternionf rotation;
    /**
     * Orientation as of the previous tick, kept next to rotation so that frames drawn between
     * ticks can blend the two.
     */
    private final Quaternionf lastRotation;
    private final Consumer<DiseaseInfo> callback;
    private final DiseaseInfo diseaseInfo;
    /**
     * Built by updateTooltip and reused on every frame until it is rebuilt.
     */
    private class_7919 tooltip;

    public DiseaseWidget(int x, int y, int width, int height, DiseaseInfo diseaseInfo, Consumer<DiseaseInfo> callback) {
        super(x, y, width, height, class_2561.method_43470(diseaseInfo.disease().getName()));

        // Seeding with the UUID's low 64 bits gives the same axis and starting angle every time
        // the same disease is shown.
        class_5819 random = class_5819.method_43049(diseaseInfo.uuid().getLeastSignificantBits());
        Disease.Appearance appearance = diseaseInfo.disease().getAppearance(diseaseInfo.uuid());

        this.model = new class_3879.class_9948(class_310.method_1551().method_31974().method_32072(ModEntityModelLayers.DISEASE_LAYERS.get(appearance.model())), class_12249::method_76000);
        this.texture = appearance.model().getTexture();
        this.color = appearance.color();

        // Each component is drawn from -1..1 and the vector is then normalized to a unit axis, and
        // the starting angle falls in 0..2π around it.
        this.axis = new Vector3f(random.method_43057() * 2 - 1, random.method_43057() * 2 - 1, random.method_43057() * 2 - 1).normalize();
        this.rotation = new Quaternionf().rotateAxis(random.method_43057() * class_3532.field_29844 * 2, axis);
        // A copy rather than a shared reference, so that tick can overwrite one without the other,
        // and the first frame blends two equal orientations without a jump.
        this.lastRotation = new Quaternionf(rotation);
        this.callback = callback;
        this.diseaseInfo = diseaseInfo;
        this.updateTooltip();
    }

    /**
     * Reads the disease's current name, effects, transmission and stats each time it runs. The
     * tooltip holds the name in the widget's color, the grey rename hint, each effect's name with
     * its description, a blank line, the transmission, and four stat lines.
     */
    public void updateTooltip() {
        Disease disease = diseaseInfo.disease();
        Disease.Stats stats = disease.getStats();
        class_5250 tooltip = class_2561.method_43473()
                .method_10852(class_2561.method_43470(disease.getName()).method_54663(this.color))
                .method_27693("\n")
                .method_10852(class_2561.method_43471("container.minepathy.microscope.click_to_rename").method_27692(class_124.field_1063));
        for(DiseaseEffect effect : disease.getEffects()) {
            tooltip.method_27693("\n").method_10852(class_2561.method_43471(effect.getTranslationKey())).method_27693("\n").method_10852(class_2561.method_43471(effect.getDescriptionTranslationKey()).method_27692(class_124.field_1080));
        }
        tooltip.method_27693("\n\n")
                .method_10852(class_2561.method_43471(disease.getTransmission().getTranslationKey()).method_27692(class_124.field_1078))
                .method_27693("\n").method_10852(formatStat("minepathy.disease.stats.strength", stats.strength()))
                .method_27693("\n").method_10852(formatStat("minepathy.disease.stats.transmissibility", stats.transmissibility()))
                .method_27693("\n").method_10852(formatStat("minepathy.disease.stats.stability", stats.stability()))
                .method_27693("\n").method_10852(formatStat("minepathy.disease.stats.latency", stats.latency()));
        this.tooltip = class_7919.method_47407(tooltip);
    }

    /**
     * Colors a 0..1 stat on a two-part gradient: below 0.5 it runs from green to yellow, and from
     * 0.5 up it runs from yellow to red. For example, 0.25 gives a factor of 0.5, which lands
     * halfway from green to yellow; 0.756 shows as 75%.
     */
    private static class_2561 formatStat(String translationKey, float stat) {
        int startColor = stat < 0.5F ? 0xFF00FF00 : 0xFFFFFF00;
        int endColor = stat < 0.5F ? 0xFFFFFF00 : 0xFFFF0000;
        // A stat of exactly 1 takes endColor directly instead of going through the method_22450
        // factor of stat*2.
        int color = stat == 1 ? endColor : class_9848.method_75605(class_3532.method_22450(stat * 2), startColor, endColor);
        class_2561 statText = class_2561.method_43470(class_3532.method_15375(stat * 100) + "%")
                .method_54663(color);
        return class_2561.method_43469(translationKey, statText);
    }

    @Override
    protected void method_48579(class_332 ctx, int mouseX, int mouseY, float tickProgress) {
        // slerp writes into a fresh Quaternionf, so lastRotation is left as it was; tickProgress 0
        // gives last tick's orientation and 1 gives the current one. The first corner is offset by
        // -5 and the second by +5.
        ctx.field_59826.method_70922(new DiseaseModelGuiElementRenderState(this.model, this.texture, this.lastRotation.slerp(this.rotation, tickProgress, new Quaternionf()), this.color, method_46426() - 5, method_46427() - 5, method_55442() + 5, method_55443() + 5, 1, ctx.field_44659.method_70863()));

        if(method_25367()) {
            ctx.method_52706(class_10799.field_56883, SELECTION_TEXTURE, method_46426(), method_46427(), this.method_25368(), this.method_25364());
        }

        if(field_22762) {
            List<class_5481> lines = tooltip.method_47405(class_310.method_1551());
            // When method_46426 plus method_55442 exceeds the screen width, the tooltip starts 185
            // pixels from the right edge; otherwise it starts at x = -5. It is always placed at y
            // = 20.
            int x = method_46426() + method_55442() > ctx.method_51421() ? ctx.method_51421() - 185 : -5;
            ctx.method_71274(
                    lines,
                    x,
                    20
            );
        }
    }

    /**
     * lastRotation is saved before the 0.01-radian step so that rendering can interpolate across
     * this tick.
     */
    public void tick() {
        this.lastRotation.set(this.rotation);
        this.rotation.rotateAxis(0.01F, this.axis);
    }

    @Override
    protected void method_47399(class_6382 builder) {

    }

    @Override
    public void method_25348(class_11909 click, boolean doubled) {
        this.callback.accept(this.diseaseInfo);
    }
}
