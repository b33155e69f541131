/*
 * Adds two nullable fields to class_3222 holding the container or minecart behind the screen
 * opened in method_17355. They are exposed through ModServerPlayerEntity so ScreenHandlerMixin can
 * read and clear them on close.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.ModServerPlayerEntity;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_1693;
import net.minecraft.class_1703;
import net.minecraft.class_2624;
import net.minecraft.class_3222;
import net.minecraft.class_3908;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends PlayerEntityMixin implements ModServerPlayerEntity {

    @Unique private @Nullable class_2624 viewedContainer;
    @Unique private @Nullable class_1693 viewedMinecart;

    @Override
    public void minepathy$setViewedContainer(@Nullable class_2624 viewedContainer) {
        this.viewedContainer = viewedContainer;
    }

    @Override
    public @Nullable class_2624 minepathy$getViewedContainer() {
        return viewedContainer;
    }

    @Override
    public void minepathy$setViewedMinecart(@Nullable class_1693 viewedMinecart) {
        this.viewedMinecart = viewedMinecart;
    }

    @Override
    public @Nullable class_1693 minepathy$getViewedMinecart() {
        return viewedMinecart;
    }

    /**
     * Runs on the class_1703 returned by createMenu, which lets it see the class_3908 factory
     * passed to method_17355. The menu itself is returned unchanged.
     */
    @ModifyExpressionValue(method = "method_17355", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3908;createMenu(ILnet/minecraft/class_1661;Lnet/minecraft/class_1657;)Lnet/minecraft/class_1703;"))
    private class_1703 minepathy$openContainer(class_1703 original, class_3908 factory) {
        // Both fields are overwritten each time createMenu is reached, and a factory of neither
        // type clears them, so an earlier screen's value is not carried over.
        this.viewedContainer = factory instanceof class_2624 container ? container : null;
        this.viewedMinecart = factory instanceof class_1693 minecart ? minecart : null;
        return original;
    }
}
