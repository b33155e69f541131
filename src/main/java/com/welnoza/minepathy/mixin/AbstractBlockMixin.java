/*
 * Makes class_4970 implement AbstractBlockExtensions and its nested class_4971 implement
 * AbstractBlockStateExtensions. The nested mixin adds no logic of its own: each call is forwarded
 * to the owning block returned by method_26204, with the value of method_26233 supplied as the
 * extra state argument the block-level methods take. The outer mixin declares no bodies, so the
 * block-level behaviour comes from the interface itself or from overriding classes.
 */
package com.welnoza.minepathy.mixin;

import com.welnoza.minepathy.common.util.AbstractBlockExtensions;

import java.util.List;

import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_4970.class)
public abstract class AbstractBlockMixin implements AbstractBlockExtensions {

    @Mixin(class_4970.class_4971.class)
    public static abstract class AbstractBlockStateMixin implements AbstractBlockExtensions.AbstractBlockStateExtensions {

        @Shadow public abstract class_2248 method_26204();
        @Shadow protected abstract class_2680 method_26233();

        @Override
        public @Nullable class_265 minepathy$getClientOutlineShape(class_1922 world, class_3965 hitResult, class_3726 context) {
            // The cast relies on the object returned by method_26204 being a class_4970, the type
            // this outer mixin makes implement AbstractBlockExtensions. A null shape from the
            // block is returned unchanged.
            return ((AbstractBlockExtensions)this.method_26204()).minepathy$getClientOutlineShape(this.method_26233(), world, hitResult, context);
        }

        @Override
        public List<class_2561> minepathy$getHudTooltip(class_1657 player, class_3965 hitResult) {
            // The same delegation as above, with player and hitResult placed around the state
            // argument in the order the block-level signature expects.
            return ((AbstractBlockExtensions)this.method_26204()).minepathy$getHudTooltip(player, this.method_26233(), hitResult);
        }
    }
}
