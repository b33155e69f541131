/*
 * Adds a sickness entry to the effect list drawn by class_485 whenever the player has disease
 * effects. Just before method_2477 fetches its text renderer, the inject draws the entry through
 * the class's own method_18642 and method_75369, then moves the shared y position down by one
 * entry. The drawingSickness flag is true only around those two calls. This lets the background
 * ModifyArg swap in the sick texture and lets the tooltip hooks force and rebuild the tooltip for
 * that entry alone. The isEmpty override stops method_75368 from treating the display as empty
 * while diseases remain.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.disease.effect.DiseaseEffect;
import com.welnoza.minepathy.core.Mod;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalBooleanRef;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_10799;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_465;
import net.minecraft.class_485;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_485.class)
public abstract class StatusEffectsDisplayMixin {

    @Unique private static final class_2960 SICK_BACKGROUND_TEXTURE = Mod.id("container/inventory/effect_background_sick");
    @Unique private static final class_2960 SICKNESS_TEXTURE = Mod.id("sickness");
    @Unique private static final class_2561 SICKNESS_TEXT = class_2561.method_43471("container.minepathy.inventory.sickness");

    @Shadow protected abstract int method_18642(class_332 context, class_327 textRenderer, class_2561 firstLine, class_2561 secondLine, int x, int y, boolean withShadow, int width);
    @Shadow protected abstract void method_75369(class_332 ctx, class_2561 title, class_2561 description, class_327 textRenderer, int x, int y, int backgroundWidth, int height, int mouseX, int mouseY);

    /**
     * Its method_64506 supplies the class_327 used to draw the sickness entry's text.
     */
    @Shadow @Final private class_465<?> field_54477;
    // Set while the sickness entry is being drawn so the background and tooltip hooks can tell it apart
    @Unique private boolean drawingSickness = false;

    @Inject(method = "method_2477", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_465;method_64506()Lnet/minecraft/class_327;"))
    private void minepathy$sickDisplay(class_332 ctx, Collection<class_1293> effects, int x, int height, int mouseX, int mouseY, int width, CallbackInfo ci, @Local(ordinal = 5) LocalIntRef y) {
        // A count of zero or below draws nothing and leaves y untouched, so the vanilla entries
        // stay where they were.
        int symptomCount = DiseasesComponent.get(class_310.method_1551().field_1724).getEffectCount();
        if(symptomCount <= 0) return;
        class_327 textRenderer = this.field_54477.method_64506();
        // Exactly one effect picks the one_effect key; any other count picks the effects key, so 3
        // produces the plural text with 3 as its argument.
        class_2561 symptomsText = class_2561.method_43469(symptomCount == 1 ? "container.minepathy.inventory.sickness.one_effect" : "container.minepathy.inventory.sickness.effects", symptomCount);
        // The flag must be set before method_18642 so the background hook sees it. It is cleared
        // right after method_75369 so entries drawn later keep their normal background and
        // tooltip.
        this.drawingSickness = true;
        int backgroundWidth = this.method_18642(ctx, textRenderer, SICKNESS_TEXT, symptomsText, x, y.get(), false, width);
        this.method_75369(ctx, SICKNESS_TEXT, symptomsText, textRenderer, x, y.get(), backgroundWidth, height, mouseX, mouseY);
        this.drawingSickness = false;
        // The 18x18 icon is drawn after the background, 7 pixels in from the entry's corner, so it
        // sits on top of it.
        ctx.method_52706(class_10799.field_56883, SICKNESS_TEXTURE, x + 7, y.get() + 7, 18, 18);
        // Advancing y by one entry height makes the vanilla entries start below the sickness
        // entry. For example, y = 30 and height 33 makes them begin at 63.
        y.set(y.get() + height);
    }

    @ModifyArg(method = "method_18642", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_52706(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/class_2960;IIII)V"))
    private class_2960 minepathy$sickBackground(class_2960 original) {
        // Only blits made while the flag is set get the sick texture; all others keep the texture
        // they were given.
        return this.drawingSickness ? SICK_BACKGROUND_TEXTURE : original;
    }

    @ModifyExpressionValue(method = "method_75368", at = @At(value = "INVOKE", target = "Ljava/util/Collection;isEmpty()Z"))
    private boolean minepathy$isSick(boolean original) {
        // The collection counts as empty only when it is empty and the disease count is zero. A
        // player with diseases but no status effects still gets the display.
        return original && DiseasesComponent.get(class_310.method_1551().field_1724).getEffectCount() == 0;
    }

    @Inject(method = "method_75369", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_35720(Lnet/minecraft/class_327;Lnet/minecraft/class_5481;III)V"))
    private void minepathy$enableTooltipForSickness(CallbackInfo ci, @Local LocalBooleanRef shouldShowTooltip) {
        if(this.drawingSickness) {
            // Overrides whatever method_75369 computed, so the sickness entry always gets a
            // tooltip.
            shouldShowTooltip.set(true);
        }
    }

    @ModifyArg(method = "method_75369", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_332;method_64038(Lnet/minecraft/class_327;Ljava/util/List;Ljava/util/Optional;II)V"))
    private List<class_2561> minepathy$sicknessTooltip(List<class_2561> original) {
        if(this.drawingSickness) {
            List<class_2561> list = new ArrayList<>();
            // Keeps only the last line of the original tooltip. Each effect then adds its name,
            // followed by its description formatted with class_124.field_1080 and split by
            // zine$wrap(192).
            list.add(original.getLast());
            DiseasesComponent diseases = DiseasesComponent.get(class_310.method_1551().field_1724);
            for(DiseaseEffect effect : diseases.getEffects()) {
                list.add(class_2561.method_43471(effect.getTranslationKey()));
                list.addAll(class_2561.method_43471(effect.getDescriptionTranslationKey()).method_27692(class_124.field_1080).zine$wrap(192));
            }
            return list;
        }
        else {
            // Vanilla entries keep the tooltip built by method_75369.
            return original;
        }
    }
}
