/*
 * Server-to-client message carrying a list of DiseaseInfo, an empty flag and a class_2338
 * position. CODEC chains three codecs in record order: DiseaseInfo.PACKET_CODEC lifted to a list,
 * then field_48547, then class_2338.field_48404.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.common.disease.DiseaseInfo;
import com.welnoza.minepathy.core.Mod;

import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record MicroscopeScreenS2CPayload(List<DiseaseInfo> diseases, boolean empty, class_2338 pos) implements class_8710 {
    public static final class_8710.class_9154<MicroscopeScreenS2CPayload> ID = new class_8710.class_9154<>(Mod.id("microscope_screen"));
    /**
     * The codec arguments are paired positionally with the constructor's parameters, so reordering
     * the record components means reordering these pairs to match.
     */
    public static final class_9139<class_9129, MicroscopeScreenS2CPayload> CODEC = class_9139.method_56436(DiseaseInfo.PACKET_CODEC.method_56433(class_9135.method_56363()), MicroscopeScreenS2CPayload::diseases, class_9135.field_48547, MicroscopeScreenS2CPayload::empty, class_2338.field_48404, MicroscopeScreenS2CPayload::pos, MicroscopeScreenS2CPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
