/*
 * Plain beaker entity of the BEAKER type; it draws its model with no vertical offset and keeps
 * every other default.
 */
package com.welnoza.minepathy.common.block.entity;

import com.welnoza.minepathy.core.ModBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class BeakerBlockEntity extends AbstractBeakerBlockEntity {

    public BeakerBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.BEAKER, pos, state);
    }

    @Override
    public float getYOffset() {
        return 0;
    }

}
