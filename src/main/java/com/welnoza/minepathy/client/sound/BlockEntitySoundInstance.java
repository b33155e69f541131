/*
 * Plays a looping sound in the block category, centred on a block entity, and keeps it going only
 * while that entity exists and a caller-supplied predicate holds. Each tick it reads the pitch
 * again from a caller-supplied function. The position is fixed once, at construction, from the
 * entity's block position.
 */
package com.welnoza.minepathy.client.sound;

import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class BlockEntitySoundInstance<T extends class_2586> extends class_1101 {
    private final T blockEntity;
    private final Predicate<T> playingPredicate;
    private final Function<T, Float> pitchProvider;

    /**
     * Centres the source on X and Z (+0.5) but keeps Y at the block's bottom edge, so a block at
     * (10, 64, -3) sounds from (10.5, 64, -2.5). Volume starts at 0.25, and the loop restarts with
     * no delay between repeats.
     */
    public BlockEntitySoundInstance(class_3414 sound, T blockEntity, Predicate<T> playingPredicate, Function<T, Float> pitchProvider) {
        super(sound, class_3419.field_15245, class_1113.method_43221());
        this.blockEntity = blockEntity;
        this.playingPredicate = playingPredicate;
        this.pitchProvider = pitchProvider;
        this.field_5446 = true;
        this.field_5451 = 0;
        this.field_5442 = 0.25F;
        class_2338 pos = this.blockEntity.method_11016();
        this.field_5439 = pos.method_10263() + 0.5;
        this.field_5450 = pos.method_10264();
        this.field_5449 = pos.method_10260() + 0.5;
    }

    /**
     * Uses a constant pitch of 1.0.
     */
    public BlockEntitySoundInstance(class_3414 sound, T blockEntity, Predicate<T> playingPredicate) {
        this(sound, blockEntity, playingPredicate, t -> 1.0F);
    }

    @Override
    public void method_16896() {
        if (this.blockEntity.method_11015() || !this.playingPredicate.test(this.blockEntity)) {
            this.method_24876();
        } else {
            this.field_5441 = this.pitchProvider.apply(this.blockEntity);
        }
    }

    @Override
    public boolean method_4785() {
        // Returns true unconditionally, whatever the state of the block entity or predicate.
        return true;
    }
}
