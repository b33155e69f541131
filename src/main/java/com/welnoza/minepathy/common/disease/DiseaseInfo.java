/*
 * Pairs a UUID with a Disease and provides a data codec and a network codec for the pair.
 */
package com.welnoza.minepathy.common.disease;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.UUID;

import net.minecraft.class_4844;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record DiseaseInfo(UUID uuid, Disease disease) {
    public static final Codec<DiseaseInfo> CODEC = RecordCodecBuilder.create(i -> i.group(
            class_4844.field_25122.fieldOf("uuid").forGetter(DiseaseInfo::uuid),
            Disease.CODEC.fieldOf("disease").forGetter(DiseaseInfo::disease)
    ).apply(i, DiseaseInfo::new));
    /**
     * Goes through Disease.PACKET_CODEC, so the disease's treatment and artificial flag are not
     * sent.
     */
    public static final class_9139<class_9129, DiseaseInfo> PACKET_CODEC = class_9139.method_56435(
            class_4844.field_48453,
            DiseaseInfo::uuid,
            Disease.PACKET_CODEC,
            DiseaseInfo::disease,
            DiseaseInfo::new
    );
}
