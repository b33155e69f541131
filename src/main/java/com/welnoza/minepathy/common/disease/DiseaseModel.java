/*
 * Lists the shapes a disease can be drawn with; each is serialized by its lowercase name and
 * paired with a texture under textures/entity/disease/.
 */
package com.welnoza.minepathy.common.disease;

import com.welnoza.minepathy.core.Mod;
import com.welnoza.zine.common.util.network.PacketCodecUtil;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_3542;
import net.minecraft.class_9139;

public enum DiseaseModel implements class_3542 {
    SPHERICAL("spherical"),
    PILL("pill"),
    SPIKY("spiky"),
    PHAGE("phage"),
    ENDERMITE("endermite");

    public static final Codec<DiseaseModel> CODEC = class_3542.method_28140(DiseaseModel::values);
    public static final class_9139<ByteBuf, DiseaseModel> PACKET_CODEC = PacketCodecUtil.enumPacketCodec(values());
    /**
     * Pool for random model picks in Appearance.create and randomize; ENDERMITE is left out, so it
     * only comes from data or from direct use.
     */
    public static final DiseaseModel[] NATURAL_MODELS = new DiseaseModel[] { SPHERICAL, PILL, SPIKY, PHAGE };

    private final String name;
    private final class_2960 texture;

    DiseaseModel(String name) {
        this.name = name;
        // Built once per constant, giving for example textures/entity/disease/spiky.png in the
        // mod's namespace.
        this.texture = Mod.id("textures/entity/disease/" + this.name + ".png");
    }

    public class_2960 getTexture() {
        return this.texture;
    }

    @Override
    public String method_15434() {
        return this.name;
    }
}
