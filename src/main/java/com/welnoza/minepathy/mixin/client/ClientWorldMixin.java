/*
 * Implements the two WorldExtensions sound methods for class_638. Each builds a
 * BlockEntitySoundInstance from its arguments and hands it to method_4873 on
 * field_3729.method_1483(). The overloads differ only in that the second also passes a
 * pitchProvider through to the instance.
 */
package com.welnoza.minepathy.mixin.client;

import com.welnoza.minepathy.client.sound.BlockEntitySoundInstance;
import com.welnoza.minepathy.mixin.WorldMixin;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.class_2586;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_638.class)
public abstract class ClientWorldMixin extends WorldMixin {
    @Shadow @Final private class_310 field_3729;

    @Override
    public <T extends class_2586> void minepathy$playSoundFromBlockEntity(class_3414 soundEvent, T blockEntity, Predicate<T> playingPredicate) {
        this.field_3729.method_1483().method_4873(new BlockEntitySoundInstance<>(soundEvent, blockEntity, playingPredicate));
    }

    @Override
    public <T extends class_2586> void minepathy$playSoundFromBlockEntity(class_3414 soundEvent, T blockEntity, Predicate<T> playingPredicate, Function<T, Float> pitchProvider) {
        this.field_3729.method_1483().method_4873(new BlockEntitySoundInstance<>(soundEvent, blockEntity, playingPredicate, pitchProvider));
    }
}
