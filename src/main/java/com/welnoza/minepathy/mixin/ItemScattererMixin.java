/*
 * Gives each item entity spawned while method_5450 scatters an inventory the UUID that the
 * inventory's container component stores for that item. The static component is set at the head of
 * method_5450, read by the method_5449 hook for each spawn, and cleared at the tail. A method_5449
 * call outside that window sees null and does nothing.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.cca.vector.ContainerFoodVectorComponent;
import com.welnoza.minepathy.common.cca.vector.ItemFoodVectorComponent;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2624;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1264.class)
public abstract class ItemScattererMixin {

    /**
     * A single static slot, so correctness depends on the set, spawns, clear order of one
     * method_5450 call.
     */
    @Unique
    private static @Nullable ContainerFoodVectorComponent component;

    @Inject(method = "method_5450", at = @At("HEAD"))
    private static void minepathy$trackComponent(class_1937 world, double x, double y, double z, class_1263 inventory, CallbackInfo ci) {
        // Only class_2624 inventories get a component. Others reset it to null so a stale one from
        // an earlier call is not reused.
        if(inventory instanceof class_2624 container) component = ContainerFoodVectorComponent.get(container);
        else component = null;
    }

    @Inject(method = "method_5450", at = @At("TAIL"))
    private static void minepathy$untrackComponent(CallbackInfo ci) {
        component = null;
    }

    @Inject(method = "method_5449", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z"))
    private static void minepathy$setFoodborne(class_1937 world, double x, double y, double z, class_1799 stack, CallbackInfo ci, @Local class_1542 entity) {
        // Runs just before the entity is added through method_8649. Whatever the storage returns
        // for the entity's item is set, including null.
        if(component != null) ItemFoodVectorComponent.get(entity).setUuid(component.getFoodborne().get(entity.method_6983().method_7909()));
    }
}
