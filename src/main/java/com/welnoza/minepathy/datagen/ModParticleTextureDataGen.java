/*
 * Supplies particle texture data, mapping the BEAKER_BUBBLE particle type to the mod id
 * beaker_bubble through the consumer given by ParticleTextureDataProvider.
 */
package com.welnoza.minepathy.datagen;

import com.welnoza.minepathy.core.Mod;
import com.welnoza.minepathy.core.ModParticleTypes;
import com.welnoza.zine.data.particle.ParticleTextureDataConsumer;
import com.welnoza.zine.data.particle.ParticleTextureDataProvider;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;

public class ModParticleTextureDataGen extends ParticleTextureDataProvider {

    public ModParticleTextureDataGen(FabricDataOutput output) {
        super(output);
    }

    @Override
    protected void generate(ParticleTextureDataConsumer consumer) {
        consumer.accept(ModParticleTypes.BEAKER_BUBBLE, Mod.id("beaker_bubble"));
    }
}
