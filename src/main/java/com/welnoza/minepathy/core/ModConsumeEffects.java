/*
 * Registers the solution consume effect type with both its save codec and its network codec; the
 * empty init only forces loading.
 */
package com.welnoza.minepathy.core;

import com.welnoza.minepathy.common.item.consume.SolutionConsumeEffect;

import net.minecraft.class_10134;

public interface ModConsumeEffects {
    class_10134.class_10135<SolutionConsumeEffect> SOLUTION = Mod.REGISTRY.consumeEffect("solution",
            SolutionConsumeEffect.CODEC, SolutionConsumeEffect.PACKET_CODEC);

    static void init() {}
}
