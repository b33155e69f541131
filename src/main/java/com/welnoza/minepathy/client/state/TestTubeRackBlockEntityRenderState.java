/*
 * Holds fill levels and colours for five tube slots in parallel arrays indexed by slot, plus the
 * axis the rack lines up with.
 */
package com.welnoza.minepathy.client.state;

import net.minecraft.class_11954;
import net.minecraft.class_2350;

public class TestTubeRackBlockEntityRenderState extends class_11954 {
    public float[] levels = new float[5];
    public int[] colors = new int[5];
    public class_2350.class_2351 axis = class_2350.class_2351.field_11051;
}
