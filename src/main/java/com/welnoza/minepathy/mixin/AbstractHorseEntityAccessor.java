/*
 * Exposes the field_6962 value of class_1496 as a class_1277 through minepathy$getItems, for code
 * that casts an instance to this interface.
 */
package com.welnoza.minepathy.mixin;

import net.minecraft.class_1277;
import net.minecraft.class_1496;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1496.class)
public interface AbstractHorseEntityAccessor {
    @Accessor("field_6962")
    class_1277 minepathy$getItems();
}
