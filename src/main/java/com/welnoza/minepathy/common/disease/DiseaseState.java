/*
 * Pairs a UUID with an int health value and stores both through a data codec.
 */
package com.welnoza.minepathy.common.disease;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.UUID;

import net.minecraft.class_4844;

public record DiseaseState(UUID uuid, int health) {
    public static final Codec<DiseaseState> CODEC = RecordCodecBuilder.create(i -> i.group(
            class_4844.field_25122.fieldOf("uuid").forGetter(DiseaseState::uuid),
            Codec.INT.fieldOf("health").forGetter(DiseaseState::health)
    ).apply(i, DiseaseState::new));

    /**
     * Builds a state from one entry of a UUID-to-int fastutil map, taking the key as uuid and the
     * int value as health.
     */
    public DiseaseState(Object2IntMap.Entry<UUID> entry) {
        this(entry.getKey(), entry.getIntValue());
    }
}
