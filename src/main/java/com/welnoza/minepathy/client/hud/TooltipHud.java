/*
 * Draws a tooltip at the screen centre for the block under the crosshair. It asks that block state
 * for its HUD lines through the extension interface and draws nothing when there is no player, no
 * world, no block hit or no lines.
 */
package com.welnoza.minepathy.client.hud;

import com.welnoza.minepathy.common.util.AbstractBlockExtensions;
import com.welnoza.minepathy.core.Mod;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_9779;

public final class TooltipHud implements HudElement {
   public static final class_2960 ID = Mod.id("tooltip");
   public static final TooltipHud INSTANCE = new TooltipHud();

   public void render(class_332 ctx, class_9779 tickCounter) {
      class_746 player = class_310.method_1551().field_1724;
      class_638 world = class_310.method_1551().field_1687;
      if (player != null && world != null) {
         // Only block hits qualify; entity hits and misses draw nothing.
         if (class_310.method_1551().field_1765 instanceof class_3965 hitResult) {
            class_2680 state = world.method_8320(hitResult.method_17777());
            // The cast depends on every block state implementing the extension interface.
            List<class_2561> texts = ((AbstractBlockExtensions.AbstractBlockStateExtensions)state).minepathy$getHudTooltip(player, hitResult);
            if (texts.isEmpty()) {
               return;
            } else {
               class_327 textRenderer = class_310.method_1551().field_1772;
               ctx.method_51434(textRenderer, texts, ctx.method_51421() / 2, ctx.method_51443() / 2);
               ctx.method_73199();
            }
         }
      }
   }

   private TooltipHud() {
   }
}
