/*
 * Lets the player scroll over an item tooltip to change the height stored on stacks that carry a
 * goggle height component. Each scroll event moves the height at most one step within the
 * component's bounds and sends the new value to the server with the slot id. The local stack is
 * not changed here.
 */
package com.welnoza.minepathy.client.item.tooltip;

import com.welnoza.minepathy.common.component.GoggleHeightComponent;
import com.welnoza.minepathy.common.network.SetGoggleHeightC2SPayload;
import com.welnoza.minepathy.core.ModDataComponentTypes;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_9928;
import net.minecraft.class_9930;

import org.joml.Vector2i;

public record GogglesTooltipSubmenuHandler(class_310 client, class_9928 scroller) implements class_9930 {
   public GogglesTooltipSubmenuHandler(class_310 client) {
      this(client, new class_9928());
   }

   public boolean method_61974(class_1735 slot) {
      // Only slots whose stack carries the height component get this handler.
      return slot.method_7677().method_57826(ModDataComponentTypes.GOGGLE_HEIGHT);
   }

   public boolean method_61973(double horizontal, double vertical, int slotId, class_1799 stack) {
      GoggleHeightComponent height = stack.method_58694(ModDataComponentTypes.GOGGLE_HEIGHT);
      if (height == null) {
         return false;
      } else {
         Vector2i vec = this.scroller.method_61971(horizontal, vertical);
         // Vertical scroll wins; horizontal scroll counts only when vertical is zero, and is
         // negated.
         int amount = vec.y == 0 ? -vec.x : vec.y;
         // signum limits each event to one step however far the wheel moved, and the clamp keeps
         // the result in [MIN, MAX]. At MAX, scrolling up gives MAX again, so no packet is sent.
         int newHeight = class_3532.method_15340(height.height() + (int)Math.signum(amount), GoggleHeightComponent.MIN, GoggleHeightComponent.MAX);
         if (newHeight != height.height()) {
            ClientPlayNetworking.send(new SetGoggleHeightC2SPayload(slotId, newHeight));
         }

         // The scroll is consumed even when the height is already at a bound.
         return true;
      }
   }

   public void method_61978(class_1735 slot) {
   }

   public void method_64234(class_1735 slot, class_1713 actionType) {
   }
}
