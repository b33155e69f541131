/*
 * Shows a thermometer reading as a bar in the middle of the screen for 20 client world ticks after
 * each reading arrives. onPayload stores the progress and sick flag, plays a tick or sick sound,
 * picks a label once progress reaches ThermometerItem.MAX_PROGRESS, and restarts the countdown.
 * onEndTick counts down once per world tick and clears the reading when the countdown hits zero.
 * render draws only while the countdown is positive. All of this shares one mutable instance,
 * INSTANCE.
 */
package com.welnoza.minepathy.client.hud;

import com.welnoza.minepathy.common.item.ThermometerItem;
import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModSounds;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_638;
import net.minecraft.class_9779;

import org.jspecify.annotations.Nullable;

public final class ThermometerHud implements HudElement, ClientTickEvents.EndWorldTick {
   public static final class_2960 ID = Mod.id("thermometer");
   public static final ThermometerHud INSTANCE = new ThermometerHud();
   private static final class_2960 FULL_TEXTURE = Mod.id("thermometer_full");
   private static final class_2960 EMPTY_TEXTURE = Mod.id("thermometer_empty");
   private static final class_2561 SICK_TEXT = class_2561.method_43471("minepathy.hud.thermometer.sick");
   private static final class_2561 HEALTHY_TEXT = class_2561.method_43471("minepathy.hud.thermometer.healthy");
   private static final int WIDTH = 59;
   private static final int HEIGHT = 13;
   /**
    * Fill level from the last payload; it is kept at 8 or below unless the reading is sick.
    */
   private int progress;
   private boolean sick;
   /**
    * Ticks left to show the bar; zero means hidden.
    */
   private int duration;
   @Nullable
   private class_2561 text;

   public void render(class_332 ctx, class_9779 tickCounter) {
      if (this.duration > 0) {
         int x = (ctx.method_51421() - WIDTH) / 2;
         int y = (ctx.method_51443() - HEIGHT) / 2;
         int u;
         if (this.sick) {
            // A sick reading fills the whole bar.
            u = WIDTH;
         } else {
            // Each progress step adds 5 pixels to a 12 pixel base, so the capped healthy maximum
            // of 8 gives 52, short of the full 59. Progress 3 fills 27.
            u = 12 + this.progress * 5;
         }

         // The full texture covers columns 0 to u and the empty texture covers the rest, so
         // together they span exactly WIDTH.
         ctx.method_70846(class_10799.field_56883, FULL_TEXTURE, WIDTH, HEIGHT, 0, 0, x, y, u, HEIGHT);
         ctx.method_70846(class_10799.field_56883, EMPTY_TEXTURE, WIDTH, HEIGHT, u, 0, x + u, y, WIDTH - u, HEIGHT);
         if (this.text != null) {
            class_327 textRenderer = class_310.method_1551().field_1772;
            int textWidth = textRenderer.method_27525(this.text);
            int textX = (ctx.method_51421() - textWidth) / 2;
            // (screen height + HEIGHT) / 2 is the bar's bottom edge, so the label sits just below
            // the bar.
            int textY = (ctx.method_51443() + HEIGHT) / 2;

            // outline: draw the text at the 8 surrounding pixel offsets
            for(int i = 0; i < 9; ++i) {
               if (i != 4) {
                  // i % 3 and i / 3 turn i into x and y offsets of -1..1, and i = 4 is the (0,0)
                  // centre that is skipped. The outline is drawn before the white pass so the
                  // white text stays on top.
                  ctx.method_51439(textRenderer, this.text, textX - 1 + i % 3, textY - 1 + i / 3, -10681344, false);
               }
            }

            ctx.method_51439(textRenderer, this.text, textX, textY, -1, false);
         }

      }
   }

   public void onEndTick(class_638 world) {
      // The decrement runs only while the countdown is positive, so it stops at zero and the reset
      // happens on exactly the tick it reaches zero.
      if (this.duration > 0 && --this.duration == 0) {
         this.progress = 0;
         this.sick = false;
      }

   }

   public boolean isRendering() {
      return this.duration > 0;
   }

   public void onPayload(int progress, boolean sick) {
      this.sick = sick;
      // Only healthy readings are capped at 8, which keeps the healthy bar below full.
      this.progress = sick ? progress : Math.min(progress, 8);
      if (sick && progress == ThermometerItem.MAX_PROGRESS) {
         class_310.method_1551().method_1483().method_4873(class_1109.method_4758(ModSounds.ITEM_THERMOMETER_SICK, 1.0F));
      } else {
         // Pitch grows from 1.0 at progress 0 to 2.0 at MAX_PROGRESS, using the uncapped progress.
         // Half of the maximum gives 1.5.
         float pitch = (float)progress / ThermometerItem.MAX_PROGRESS + 1.0F;
         class_310.method_1551().method_1483().method_4873(class_1109.method_4758(ModSounds.ITEM_THERMOMETER_TICK, pitch));
      }

      if (progress == ThermometerItem.MAX_PROGRESS) {
         this.text = sick ? SICK_TEXT : HEALTHY_TEXT;
      } else {
         this.text = null;
      }

      // Every payload restarts the full 20 tick window, even while a reading is still showing.
      this.duration = 20;
   }

   private ThermometerHud() {
   }
}
