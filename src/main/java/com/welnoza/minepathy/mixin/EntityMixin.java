/*
 * Sends the class_1542 returned by method_71764 through a protected hook that subclass mixins
 * override, so changes to dropped item entities live in one overridable place.
 */
package com.welnoza.minepathy.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_5819;
import net.minecraft.class_8109;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    /**
     * These shadowed methods are declared for subclass mixins to call; nothing in this class uses
     * them.
     */
    @Shadow public abstract class_8109 method_48923();
    @Shadow public abstract class_1937 method_73183();
    @Shadow public abstract class_5819 method_59922();

    @ModifyReturnValue(method = "method_71764", at = @At("RETURN"))
    private class_1542 minepathy$dropStack(class_1542 entity) {
        // The hook's parameter is marked nullable, so overrides must accept a null entity.
        return minepathy$modifyItemEntity(entity);
    }

    // Hook for subclass mixins to adjust dropped item entities
    @Unique
    protected @Nullable class_1542 minepathy$modifyItemEntity(@Nullable class_1542 entity) {
        // The default returns its input unchanged, including null.
        return entity;
    }
}
