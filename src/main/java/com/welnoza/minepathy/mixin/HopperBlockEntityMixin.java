/*
 * Passes foodborne data along as items move through hoppers. Each hook picks the component for an
 * inventory by its runtime type: class_2621, class_1693 and, in two hooks, class_10256. Any other
 * type is skipped. Exchange is called on the receiving side's component with the giving side's
 * data. The receiver is the inventory for an entity pickup, the hopper for a pull from a source,
 * and the target for a push out of the hopper.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.vector.ChestBoatFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ContainerFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.MinecartFoodVectorComponent;
import com.welnoza.minepathy.common.util.FoodborneStorage;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_10256;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1693;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2614;
import net.minecraft.class_2615;
import net.minecraft.class_2621;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2614.class)
public abstract class HopperBlockEntityMixin {

    /**
     * Runs right after the transfer, once the inventory holds the item and while the entity still
     * holds its stack. Only class_2621 and class_1693 inventories take part; any other kind is skipped.
     */
    @Inject(method = "method_11247", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2614;method_11260(Lnet/minecraft/class_1263;Lnet/minecraft/class_1263;Lnet/minecraft/class_1799;Lnet/minecraft/class_2350;)Lnet/minecraft/class_1799;", shift = At.Shift.AFTER))
    private static void minepathy$exchange(class_1263 inventory, class_1542 entity, CallbackInfoReturnable<Boolean> cir) {
        ItemFoodVectorComponent component = ItemFoodVectorComponent.get(entity);
        switch(inventory) {
            // The whole item component is handed over here, while the other two hooks pass only a
            // FoodborneStorage.
            case class_2621 blockEntity -> ContainerFoodVectorComponent.get(blockEntity).exchange(component);
            case class_1693 minecart -> MinecartFoodVectorComponent.get(minecart).exchange(component);
            default -> {}
        }
    }

    /**
     * Runs just before method_5431, once the item has reached the hopper. The source inventory's
     * foodborne storage is exchanged into the hopper's own component, which is the reverse direction
     * of the method_11246 hook.
     */
    @Inject(method = "method_11261", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1263;method_5431()V"))
    private static void minepathy$exchange(class_2615 hopper, class_1263 inventory, int slot, class_2350 side, CallbackInfoReturnable<Boolean> cir) {
        // Null stands for a source with no foodborne component of a known kind.
        FoodborneStorage foodborne = switch(inventory) {
            case class_2621 blockEntity -> ContainerFoodVectorComponent.get(blockEntity).getFoodborne();
            case class_1693 minecart -> MinecartFoodVectorComponent.get(minecart).getFoodborne();
            case class_10256 chestBoatEntity -> ChestBoatFoodVectorComponent.get(chestBoatEntity).getFoodborne();
            default -> null;
        };
        // With no storage, the hopper's component is not touched at all.
        if (foodborne != null) {
            // The hopper itself is also matched by runtime type. A class_2615 that is neither a
            // class_2621 nor a class_1693 receives nothing.
            switch (hopper) {
                case class_2621 blockEntity -> ContainerFoodVectorComponent.get(blockEntity).exchange(foodborne);
                case class_1693 minecart -> MinecartFoodVectorComponent.get(minecart).exchange(foodborne);
                default -> {}
            }
        }
    }

    @Inject(method = "method_11246", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1263;method_5431()V"))
    private static void minepathy$exchange(class_1937 world, class_2338 pos, class_2614 hopperBlockEntity, CallbackInfoReturnable<Boolean> cir, @Local class_1263 inventory) {
        // The hopper is read as a container component whatever kind of inventory it is about to
        // fill.
        FoodborneStorage foodborne = ContainerFoodVectorComponent.get(hopperBlockEntity).getFoodborne();
        switch(inventory) {
            case class_2621 blockEntity -> ContainerFoodVectorComponent.get(blockEntity).exchange(foodborne);
            case class_1693 minecart -> MinecartFoodVectorComponent.get(minecart).exchange(foodborne);
            // Chest boats can receive here, unlike in the pickup hook, which has no case for them.
            case class_10256 chestBoatEntity -> ChestBoatFoodVectorComponent.get(chestBoatEntity).exchange(foodborne);
            default -> {}
        }
    }
}
