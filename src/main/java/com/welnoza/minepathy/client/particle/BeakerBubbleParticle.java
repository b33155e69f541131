/*
 * Client particle that draws a randomly sized bubble sprite. Its Factory picks one sprite from the
 * provider for each spawn and applies three values from the spawn parameters.
 */
package com.welnoza.minepathy.client.particle;

import net.minecraft.class_1058;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;
import net.minecraft.class_9381;

public class BeakerBubbleParticle extends class_3940 {

    public BeakerBubbleParticle(class_638 world, double x, double y, double z, class_1058 sprite) {
        super(world, x, y, z, sprite);
        // Size is a random fraction of 0.025 added to 0.025; if method_43057 gives 0.4, the result
        // is 0.035.
        this.field_17867 = (this.field_3840.method_43057() * 0.025f) + 0.025f;
        this.field_3862 = false;
    }

    protected class_11941 method_74255() {
        return class_11941.field_62640;
    }

    public record Factory(class_4002 spriteProvider) implements class_707<class_9381> {

        @Override
        public class_703 method_3090(class_9381 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_5819 random) {
            BeakerBubbleParticle particle = new BeakerBubbleParticle(world, x, y, z, this.spriteProvider.method_18139(random));
            particle.method_74305(parameters.method_58259(), parameters.method_58263(), parameters.method_58264());
            return particle;
        }
    }
}
