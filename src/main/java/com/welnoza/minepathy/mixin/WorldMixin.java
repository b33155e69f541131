/*
 * Adds WorldExtensions to class_1937 with no members; ClientWorldMixin, which extends it, supplies
 * the methods.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.WorldExtensions;

import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1937.class)
public abstract class WorldMixin implements WorldExtensions {
}
