/*
 * Adds disease colouring and a hazmat suit arm overlay to the class_1007 renderer. During
 * method_62604 it copies the player's POX, RED and KLUDGY flags into the render state, and
 * minepathy$getMixColor reads RED back from that state to force red. For the arm drawn by
 * method_23205, head hooks on method_4220 and method_4221 record which side is being drawn. A wrap
 * tints that arm red, and a tail hook draws the matching hazmat arm when the equipped stack passes
 * ModUtil.isHazmatSuit. The tail hook relies on one of the side hooks having set renderedArm
 * before method_23205 finishes.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.client.ModEntityModelLayers;
import com.welnoza.minepathy.client.ModRenderStateDataKeys;
import com.welnoza.minepathy.client.model.HazmatSuitModel;
import com.welnoza.minepathy.client.renderer.HazmatSuitArmorRenderer;
import com.welnoza.minepathy.common.cca.DiseasesComponent;
import com.welnoza.minepathy.common.util.ModUtil;
import com.welnoza.minepathy.core.disease.ModDiseaseEffects;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_1058;
import net.minecraft.class_11659;
import net.minecraft.class_11890;
import net.minecraft.class_12249;
import net.minecraft.class_1304;
import net.minecraft.class_1306;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_746;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin extends LivingEntityRendererMixin {

    /**
     * Built once per renderer in the constructor hook, and its two arm parts are reused for every
     * first-person arm draw.
     */
    @Unique private HazmatSuitModel hazmatSuitModel;
    // Which first-person arm is currently being rendered
    @Unique private class_1306 renderedArm = class_1306.field_6182;

    @Inject(method = "<init>", at = @At("TAIL"))
    private void minepathy$init(class_5617.class_5618 ctx, boolean slim, CallbackInfo ci) {
        // The parts are baked from the HAZMAT_SUIT layer through ctx, and the hook runs at the
        // constructor's tail after the renderer's own setup.
        this.hazmatSuitModel = new HazmatSuitModel(ctx.method_32167(ModEntityModelLayers.HAZMAT_SUIT));
    }

    @Inject(method = "method_62604", at = @At("TAIL"))
    private void minepathy$updateRenderState(class_11890 playerLikeEntity, class_10055 state, float tickProgress, CallbackInfo ci) {
        // Only class_1657 entities get the flags. For any other class_11890 the keys stay unset,
        // so the RED lookup in minepathy$getMixColor falls back to false.
        if(playerLikeEntity instanceof class_1657 player) {
            DiseasesComponent diseases = DiseasesComponent.get(player);
            state.setData(ModRenderStateDataKeys.POX, diseases.hasEffect(ModDiseaseEffects.POX));
            state.setData(ModRenderStateDataKeys.RED, diseases.hasEffect(ModDiseaseEffects.RED));
            state.setData(ModRenderStateDataKeys.KLUDGY, diseases.hasEffect(ModDiseaseEffects.KLUDGY));
        }
    }

    @Override
    protected int minepathy$getMixColor(int original, class_10042 state) {
        // 0xFFFF0000 is fully opaque red in ARGB. Without RED, the colour passed in as original is
        // returned unchanged.
        return state.getDataOrDefault(ModRenderStateDataKeys.RED, false) ? 0xFFFF0000 : original;
    }

    @WrapOperation(method = "method_23205", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_11659;method_73491(Lnet/minecraft/class_630;Lnet/minecraft/class_4587;Lnet/minecraft/class_1921;IILnet/minecraft/class_1058;)V"))
    private void minepathy$redArm(class_11659 queue, class_630 part, class_4587 matrices, class_1921 renderLayer, int light, int overlay, @Nullable class_1058 sprite, Operation<Void> original) {
        // This checks the local client player, not the entity the arm belongs to. When RED is
        // active, the coloured overload draws the arm in the same red as minepathy$getMixColor.
        if(DiseasesComponent.get(class_310.method_1551().field_1724).hasEffect(ModDiseaseEffects.RED)) {
            queue.method_73492(part, matrices, renderLayer, light, overlay, sprite, 0xFFFF0000, null);
        }
        else {
            original.call(queue, part, matrices, renderLayer, light, overlay, sprite);
        }
    }

    @Inject(method = "method_4220", at = @At("HEAD"))
    private void minepathy$renderRightArm(CallbackInfo ci) {
        // Set at the head, before the arm is drawn, so the method_23205 tail hook picks field_3401
        // for this side.
        this.renderedArm = class_1306.field_6183;
    }

    @Inject(method = "method_4221", at = @At("HEAD"))
    private void minepathy$renderLeftArm(CallbackInfo ci) {
        // Restores field_6182 so the tail hook picks field_27433 for this side.
        this.renderedArm = class_1306.field_6182;
    }

    @Inject(method = "method_23205", at = @At("TAIL"))
    private void minepathy$renderHazmatSuitArm(class_4587 matrices, class_11659 queue, int light, class_2960 skinTexture, class_630 arm, boolean sleeveVisible, CallbackInfo ci) {
        class_746 player = class_310.method_1551().field_1724;
        // Returns early with no player, because the equipment lookup below needs one.
        if(player == null) {
            return;
        }
        class_1799 stack = player.method_6118(class_1304.field_6174);
        if(ModUtil.isHazmatSuit(stack)) {
            // copyTransforms takes the pose from this renderer's model (method_4038), so the suit
            // arm lines up with the arm just drawn.
            this.hazmatSuitModel.copyTransforms(this.method_4038());
            // field_6182 selects field_27433, and any other side selects field_3401.
            class_630 hazmatSuitArm = this.renderedArm == class_1306.field_6182 ? this.hazmatSuitModel.field_27433 : this.hazmatSuitModel.field_3401;
            // Drawn after the original arm with the same light, using the stack's suit texture
            // through class_12249.method_76000, overlay field_21444 and no sprite.
            queue.method_73491(hazmatSuitArm, matrices, class_12249.method_76000(HazmatSuitArmorRenderer.getTexture(stack)), light, class_4608.field_21444, null);
        }
    }
}
