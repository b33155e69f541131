/*
 * Client-to-server message that pairs a microscope's class_2338 position with a uuid and a name
 * string. CODEC writes the three fields in record order (position, uuid, then name) and reads them
 * back into the canonical constructor. Reordering the record components therefore means reordering
 * the codec arguments too.
 */
package com.welnoza.minepathy.common.network;

import com.welnoza.minepathy.core.Mod;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record NameDiseaseC2SPayload(class_2338 microscopePos, UUID uuid, String name) implements class_8710 {
    public static final class_8710.class_9154<NameDiseaseC2SPayload> ID = new class_8710.class_9154<>(Mod.id("name_disease"));
    public static final class_9139<ByteBuf, NameDiseaseC2SPayload> CODEC = class_9139.method_56436(class_2338.field_48404, NameDiseaseC2SPayload::microscopePos, class_4844.field_48453, NameDiseaseC2SPayload::uuid, class_9135.field_48554, NameDiseaseC2SPayload::name, NameDiseaseC2SPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
