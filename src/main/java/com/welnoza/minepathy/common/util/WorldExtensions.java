/*
 * Declares two hooks that play a sound from a block entity under a predicate, one also taking a
 * pitch function; both defaults do nothing.
 */
package com.welnoza.minepathy.common.util;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.class_2586;
import net.minecraft.class_3414;

public interface WorldExtensions {
    default <T extends class_2586> void minepathy$playSoundFromBlockEntity(class_3414 soundEvent, T blockEntity, Predicate<T> playingPredicate) {}
    default <T extends class_2586> void minepathy$playSoundFromBlockEntity(class_3414 soundEvent, T blockEntity, Predicate<T> playingPredicate, Function<T, Float> pitchProvider) {}
}
